/*
 * Holds an image reader with its capture bundle and processor, the reader's image format read once
 * in the constructor, and a single-thread executor that each instance creates for itself.
 */
package secret;

import androidx.camera.core.impl.CaptureBundle;
import androidx.camera.core.impl.CaptureProcessor;
import androidx.camera.core.impl.ImageReaderProxy;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ImagePipeline2 {
  public final CaptureBundle captureBundle;
  public int imageFormat;
  public final ImageReaderProxy imageReader;
  public final CaptureProcessor processor;
  public Executor executor = Executors.newSingleThreadExecutor();

  public ImagePipeline2(ImageReaderProxy imageReader, CaptureBundle captureBundle, CaptureProcessor processor) {
    this.imageReader = imageReader;
    this.captureBundle = captureBundle;
    this.processor = processor;
    this.imageFormat = imageReader.getImageFormat();
  }
}
