package jp.co.cyberagent.android.gpuimage;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the GPUImage OpenGL renderer library (see GPUImage): a filter is its shader pair
 * and the uniform values handed to it.
 */
public class GPUImageFilter {

	public static final String NO_FILTER_VERTEX_SHADER = ""
			+ "attribute vec4 position;\n"
			+ "attribute vec4 inputTextureCoordinate;\n"
			+ "varying vec2 textureCoordinate;\n"
			+ "void main() {\n"
			+ "    gl_Position = position;\n"
			+ "    textureCoordinate = inputTextureCoordinate.xy;\n"
			+ "}";

	final String vertexShader;
	final String fragmentShader;
	final Map<String, Float> uniforms = new HashMap<String, Float>();

	public GPUImageFilter(String vertexShader, String fragmentShader) {
		this.vertexShader = vertexShader;
		this.fragmentShader = fragmentShader;
	}

	/**
	 * This only records the value, whereas GPUImage sets the GL uniform.
	 */
	protected void setFloat(String uniform, float value) {
		uniforms.put(uniform, value);
	}
}
