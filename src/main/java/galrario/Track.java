package galrario;

/**
 * Model for search result.
 *
 */
public class Track {

    /**
     * Search result holding only a title and a URL.
     */
    public Track(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String title, url;
}
