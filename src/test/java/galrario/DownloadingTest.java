/*
 * Tests Downloading.downloadFile against a local HttpServer, which is started before each test and
 * stopped after it, so every test gets fresh handlers on a newly chosen port. Each target path is
 * under a per-test temporary folder. The served paths give a complete body, a body shorter than
 * its declared length, and a chunked body that ends in an exception. A name with no handler gives
 * an error status. Success must return the written file, and any failure must return null and
 * leave nothing at the path.
 */
package galrario;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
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
        // Port 0 lets the system pick a free port, which url() reads back from the server's
        // address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/song.mp3", exchange -> {
            exchange.sendResponseHeaders(200, SONG.length);
            exchange.getResponseBody().write(SONG);
            exchange.close();
        });
        server.createContext("/cut.mp3", exchange -> {
            // Declares 18 bytes but sends the 9 bytes of SONG before closing, so the client sees a
            // truncated body.
            exchange.sendResponseHeaders(200, SONG.length * 2);
            exchange.getResponseBody().write(SONG);
            exchange.close();
        });
        server.createContext("/broken.mp3", exchange -> {
            // Length 0 makes the response chunked, so the flushed bytes reach the client before
            // the thrown exception breaks the exchange without a final chunk.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(SONG);
            exchange.getResponseBody().flush();
            throw new IOException("connection lost");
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
        // The existing file must be returned as is, with its content untouched.
        File present = folder.newFile("song.mp3");
        Files.write(present.toPath(), "old".getBytes());
        File file = Downloading.downloadFile(url("song.mp3"), present.getPath());
        assertEquals(present, file);
        assertEquals("old", new String(Files.readAllBytes(file.toPath())));
    }

    @Test
    public void failedDownloadGivesNullAndNoFile() throws Exception {
        // No handler is registered for missing.mp3, so the server answers it with a 404.
        for (String name : new String[] {"missing.mp3", "cut.mp3", "broken.mp3"}) {
            File path = new File(folder.getRoot(), name);
            assertNull(name, Downloading.downloadFile(url(name), path.getPath()));
            assertFalse(name, path.exists());
        }
    }
}
