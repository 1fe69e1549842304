package galrario;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DownloadingTest {

    private static final byte[] SONG = "la la la".getBytes();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/song.mp3", exchange -> {
            exchange.sendResponseHeaders(200, SONG.length);
            exchange.getResponseBody().write(SONG);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private URL url(String name) throws Exception {
        return new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/" + name);
    }

    @Test
    public void downloadsServedFile() throws Exception {
        String path = new File(folder.getRoot(), "song.mp3").getPath();
        File file = Downloading.downloadFile(url("song.mp3"), path);
        assertArrayEquals(SONG, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void keepsFileAlreadyAtPath() throws Exception {
        File present = folder.newFile("song.mp3");
        Files.write(present.toPath(), "old".getBytes());
        File file = Downloading.downloadFile(url("song.mp3"), present.getPath());
        assertEquals(present, file);
        assertEquals("old", new String(Files.readAllBytes(file.toPath())));
    }

    @Test
    public void missingFileGivesNullAndNoFile() throws Exception {
        File path = new File(folder.getRoot(), "missing.mp3");
        assertNull(Downloading.downloadFile(url("missing.mp3"), path.getPath()));
        assertFalse(path.exists());
    }
}
