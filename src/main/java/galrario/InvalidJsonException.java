/*
 * Checked exception whose only state is the message handed to Exception's constructor.
 */
package galrario;

public class InvalidJsonException extends Exception {

    public InvalidJsonException(String message) {
        super(message);
    }
}
