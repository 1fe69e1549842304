package galrario;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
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
        try {
            File file = new File(path);
            if (file.exists()) {
                return file;
            }
            InputStream is = url.openConnection().getInputStream();
            FileOutputStream fos;
            fos = new FileOutputStream(new File(path));
            byte[] buffer = new byte[512];
            int n;
            while (true) {
                n = is.read(buffer);
                if (n == -1) {
                    break;
                }
                fos.write(buffer, 0, n);
            }
            is.close();
            fos.flush();
            fos.close();
            return new File(path);
        } catch (Exception ex) {
            Logger.getLogger(Downloading.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }
}
