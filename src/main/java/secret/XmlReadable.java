/*
 * Declares a parse step that may fail with IOException or XmlPullParserException.
 */
package secret;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public interface XmlReadable {
    void parse() throws IOException, XmlPullParserException;
}
