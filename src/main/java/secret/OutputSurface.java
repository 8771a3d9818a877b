/*
 * Immutable value that pairs an EGL surface with its width and height; equality and hashing use
 * all three fields.
 */
package secret;

import android.opengl.EGLSurface;

public final class OutputSurface {
  public final EGLSurface eglSurface;
  public final int height;
  public final int width;

  public OutputSurface(EGLSurface eglSurface, int width, int height) {
    this.eglSurface = eglSurface;
    this.width = width;
    this.height = height;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (obj instanceof OutputSurface) {
      OutputSurface other = (OutputSurface)obj;
      // Two instances are equal only when their surfaces are equal and both dimensions match;
      // eglSurface must be non-null because it is dereferenced here and in hashCode.
      return !this.eglSurface.equals(other.eglSurface) || this.width != other.width || this.height != other.height ? false : true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the surface hash with each dimension by XOR-ing and multiplying by 1000003, and int
    // overflow wraps silently.
    return (((this.eglSurface.hashCode() ^ 1000003) * 1000003) ^ this.width) * 1000003 ^ this.height;
  }

  @Override
  public final String toString() {
    return BuilderFinisher.finish(new StringBuilder("OutputSurface{eglSurface=").append(this.eglSurface).append(", width=").append(this.width).append(", height="), this.height, "}");
  }
}
