package galrario;

/**
 * Model for tags of audio file of audio.
 *
 */
public class Tags {

    /**
     * URL of artwork
     */
    public String artwork;
    /**
     * Name of song
     */
    public String title;
    /**
     * Name of artist
     */
    public String artist;
    /**
     * Name of album
     */
    public String album;
    /**
     * Lyrics of Song
     */
    public String lyrics;
    /**
     * Download URL of audio
     */
    public String url;

    public Tags(String title, String artist, String album, String artwork, String lyrics, String url) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.artwork = artwork;
        this.lyrics = lyrics;
        this.url = url;
    }

    public String artworkExtension() {
        // Text after the last dot, e.g. "a/b.jpg" gives "jpg"; with no dot the whole string comes
        // back. Throws NullPointerException when artwork is null.
        return artwork.substring(artwork.lastIndexOf('.') + 1);
    }

    @Override
    public String toString() {
        // Fields appear quoted in the order url, artwork, title, artist, album, lyrics; null
        // prints as null.
        return new StringBuilder().append('"').append(url).append("\" ")
                .append('"').append(artwork).append("\" ")
                .append('"').append(title).append("\" ")
                .append('"').append(artist).append("\" ")
                .append('"').append(album).append("\" ").append('"')
                .append(lyrics).append("\"")
                .toString();
    }
}
