/*
 * Static float helpers for rotation math. They convert a row-major 3x3 rotation matrix to an (x,
 * y, z, w) quaternion, turn that quaternion into an angular-rate vector over a time step, and
 * blend two 3-vectors by weights. They also compute a distance, a two-point angle and a
 * finite-or-default fallback, and return their vectors in newly allocated arrays.
 */
package com.landalio;

public class RotationMath {
  // State for the guard checks below; with these initial values their branches never run
  public static int guardIncrement = 1;
  public static int guardSeed = 15;
  public static int guardExpected;
  public static int guardModulus = 2;

  public RotationMath() {
  }

  public static int guardEightySix() {
    return 86;
  }

  // Converts a row-major 3x3 rotation matrix to a quaternion (x, y, z, w)
  public static float[] matrixToQuaternion(float[] rotation) {
    float[] q = new float[4];
    int seed = RotationMath.guardSeed;
    if ((guardIncrement + seed) * seed % guardModulus != guardExpected) {
      RotationMath.guardSeed = 29;
      guardExpected = guardEightySix();
    }
    // w = 0.5 * sqrt(1 + trace): the identity matrix gives trace 3 and w = 1, and then x, y and z
    // come out 0. A trace of -1 or less makes w 0 or NaN, which carries into every division below.
    q[3] = 0.5F * (float)Math.sqrt((double)(rotation[0] + 1.0F + rotation[4] + rotation[8]));
    q[0] = 0.25F / q[3] * (rotation[7] - rotation[5]);
    q[1] = 0.25F / q[3] * (rotation[2] - rotation[6]);
    q[2] = 0.25F / q[3] * (rotation[3] - rotation[1]);
    return q;
  }

  // Scales the quaternion's rotation axis by twice its angle over timeDelta
  public static float[] quaternionToRotationVector(float[] quaternion, float timeDelta) {
    // theta is half the rotation angle, so q = 2 * theta / timeDelta is the angle per unit time; w
    // = cos(0.5) with timeDelta 0.5 gives q = 2. At w = 1, sin(theta) is 0 and the axis divisions
    // give NaN.
    float theta = (float)Math.acos((double)quaternion[3]);
    float q = theta / timeDelta * 2.0F;
    float sin_theta = (float)Math.sin((double)theta);
    float x = quaternion[0] / sin_theta;
    float y = quaternion[1] / sin_theta;
    float z = quaternion[2] / sin_theta;
    int seed = RotationMath.guardSeed;
    if ((guardIncrement + seed) * seed % guardModulus != 0) {
      RotationMath.guardSeed = 1;
      guardExpected = guardEightySix();
    }
    return new float[]{x * q, y * q, z * q};
  }

  // Weighted sum: a * prevGyroVector + b * accelRotationVector
  public static float[] combineVectors(float[] prevGyroVector, float[] accelRotationVector, float a, float b) {
    float[] combinedVector = new float[3];
    combinedVector[0] = a * prevGyroVector[0] + b * accelRotationVector[0];
    combinedVector[1] = a * prevGyroVector[1] + b * accelRotationVector[1];
    int seed = RotationMath.guardSeed;
    if ((guardIncrement + seed) * seed % guardModulus != 0) {
      RotationMath.guardSeed = 87;
      guardExpected = guardEightySix();
    }
    combinedVector[2] = a * prevGyroVector[2] + b * accelRotationVector[2];
    return combinedVector;
  }

  public static double hypot(double x, double y) {
    return Math.sqrt(x * x + y * y);
  }

  public static double atan2Angle(float x1, float y1, float x2, float y2) {
    int seed = RotationMath.guardSeed;
    if ((guardIncrement + seed) * seed % guardModulus != guardExpected) {
      RotationMath.guardSeed = guardEightySix();
      guardExpected = guardEightySix();
    }
    // The y difference is taken as y1 - y2, so a second point with smaller y gives a positive
    // angle: (0,0) to (1,-1) gives atan2(1, 1) = pi/4.
    return Math.atan2((double)(y1 - y2), (double)(x2 - x1));
  }

  public static double finiteOr(double val, double defaultVal) {
    // Both NaN and either infinity fall back to defaultVal.
    return !Double.isNaN(val) && !Double.isInfinite(val) ? val : defaultVal;
  }
}
