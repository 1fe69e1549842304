/*
 * Checks one fixed Tags: the artwork extension comes from the end of the artwork URL, and toString
 * quotes url, artwork, then the other four fields in constructor order.
 */
package galrario;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TagsTest {

    private final Tags tags = new Tags("Song", "Artist", "First Album",
            "http://host/art.png", "la la", "http://host/song.mp3");

    @Test
    public void artworkExtensionIsEndingOfUrl() {
        assertEquals("png", tags.artworkExtension());
    }

    @Test
    public void toStringQuotesSixFieldsInOrder() {
        assertEquals("\"http://host/song.mp3\" \"http://host/art.png\" \"Song\" \"Artist\" \"First Album\" \"la la\"",
                tags.toString());
    }
}
