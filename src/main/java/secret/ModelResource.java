/*
 * Contract for a loaded model: report its ModelDetails and free it with release().
 */
package secret;

public interface ModelResource {
    ModelDetails getModelInfo();

    void release();
}
