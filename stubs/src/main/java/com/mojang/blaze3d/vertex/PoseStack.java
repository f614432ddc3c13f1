// Stand-in for Mojang's PoseStack: a stack of 3 x 4 transforms (rotation and translation) that model parts push and pop.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<float[]> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0});
	}

	public void pushPose() {
		poses.push(poses.peek().clone());
	}

	public void popPose() {
		poses.pop();
	}

	public void translate(float x, float y, float z) {
		float[] m = poses.peek();
		for (int row = 0; row < 3; row++)
			m[row * 4 + 3] += m[row * 4] * x + m[row * 4 + 1] * y + m[row * 4 + 2] * z;
	}

	/**
	 * Turns about z, then y, then x, as the game poses model parts.
	 */
	public void rotateZYX(float zRot, float yRot, float xRot) {
		multiply(rotation(2, zRot));
		multiply(rotation(1, yRot));
		multiply(rotation(0, xRot));
	}

	private static float[] rotation(int axis, float angle) {
		float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
		int a = (axis + 1) % 3, b = (axis + 2) % 3;
		float[] r = {1, 0, 0, 0, 1, 0, 0, 0, 1};
		r[a * 3 + a] = cos;
		r[a * 3 + b] = -sin;
		r[b * 3 + a] = sin;
		r[b * 3 + b] = cos;
		return r;
	}

	private void multiply(float[] r) {
		float[] m = poses.peek();
		for (int row = 0; row < 3; row++) {
			float[] old = {m[row * 4], m[row * 4 + 1], m[row * 4 + 2]};
			for (int col = 0; col < 3; col++)
				m[row * 4 + col] = old[0] * r[col] + old[1] * r[3 + col] + old[2] * r[6 + col];
		}
	}

	/**
	 * The point under the current transform.
	 */
	public float[] transform(float x, float y, float z) {
		float[] m = poses.peek();
		float[] out = new float[3];
		for (int row = 0; row < 3; row++)
			out[row] = m[row * 4] * x + m[row * 4 + 1] * y + m[row * 4 + 2] * z + m[row * 4 + 3];
		return out;
	}
}
