import galrario.Downloading;
import galrario.Tags;
import java.net.URL;

/**
 * Downloads a song and its artwork to files named from the title.
 * Usage: java -cp target/classes example/Example.java AUDIO_URL ARTWORK_URL TITLE
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // Constructor order puts the title first, the artwork URL fourth and the audio URL last,
        // so args[0] is audio and args[1] artwork.
        Tags tags = new Tags(args[2], null, null, args[1], null, args[0]);
        System.out.println(tags);
        System.out.println(Downloading.downloadFile(new URL(tags.url), tags.title + ".mp3"));
        // The extension comes from the artwork URL ending, so ".../art.png" saves as TITLE.png.
        System.out.println(Downloading.downloadFile(new URL(tags.artwork), tags.title + "." + tags.artworkExtension()));
    }
}
