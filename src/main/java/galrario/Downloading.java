package galrario;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides static method for downloading web files to local storage.
 *
 */
public class Downloading {

    /**
     * Downloads the file from specified URL to specified path.
     * If file exists at specified path, downloading is ignored.
     * 
     * @param url : URL
     * @param path
     * @return Return downloaded file or already present file at specified path. Returns null on exception.
     */
    public static File downloadFile(URL url, String path) {
        FileOutputStream fos = null;
        try {
            File file = new File(path);
            // Any existing file counts as already downloaded; its size and contents are never
            // checked.
            if (file.exists()) {
                return file;
            }
            URLConnection connection = url.openConnection();
            InputStream is = connection.getInputStream();
            fos = new FileOutputStream(file);
            byte[] buffer = new byte[512];
            int n;
            long length = 0;
            while (true) {
                n = is.read(buffer);
                if (n == -1) {
                    break;
                }
                fos.write(buffer, 0, n);
                length += n;
            }
            is.close();
            fos.flush();
            fos.close();
            // getContentLengthLong gives -1 when the length is unknown, so then no check happens;
            // only a body shorter than announced fails.
            if (connection.getContentLengthLong() > length) {
                throw new EOFException("Download ended early: " + url);
            }
            return file;
        } catch (Exception ex) {
            Logger.getLogger(Downloading.class.getName()).log(Level.SEVERE, null, ex);
            // fos is set only once the output file is opened, so a file that was already at path
            // is never deleted; a partly written one is.
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception closing) {
                }
                new File(path).delete();
            }
        }
        return null;
    }
}
