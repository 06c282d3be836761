/*
 * A GPUImage filter that scales each pixel's colour by a shade factor taken from its distance to
 * the texture centre.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Darkens the picture towards its edges; inverted, it lightens them.
 */
public class VignetteFilter extends GPUImageFilter {

	/**
	 * intensity multiplies the distance d before it becomes a shade, with d running from 0 at the
	 * centre to about 0.71 at a corner. The inverted uniform, 0 or 1, blends shade s toward 2 − s,
	 * so a factor below 1 becomes one above 1 and the colour is brightened instead.
	 */
	public static final String VIGNETTE_FRAGMENT_SHADER = ""
			+ "varying highp vec2 textureCoordinate;\n"
			+ "uniform sampler2D inputImageTexture;\n"
			+ "uniform lowp float intensity;\n"
			+ "uniform lowp float inverted;\n"
			+ "void main() {\n"
			+ "    lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
			+ "    lowp float d = distance(textureCoordinate, vec2(0.5, 0.5));\n"
			+ "    lowp float shade = smoothstep(0.8, 0.2, d * intensity * 1.4);\n"
			+ "    shade = mix(shade, 2.0 - shade, inverted);\n"
			+ "    gl_FragColor = vec4(color.rgb * shade, color.a);\n"
			+ "}";

	public VignetteFilter() {
		super(NO_FILTER_VERTEX_SHADER, VIGNETTE_FRAGMENT_SHADER);
	}

	public void setIntensity(float intensity) {
		setFloat("intensity", intensity);
	}

	public void setInverted(boolean inverted) {
		setFloat("inverted", inverted ? 1.0f : 0.0f);
	}
}
