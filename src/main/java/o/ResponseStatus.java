/*
 * Holds a status flag, a status code and a message, rendered together by toString.
 */
package o;

public class ResponseStatus {
     String message;
     String statusCode;
    public boolean status;

    ResponseStatus() {
    }

    @Override
    public String toString() {
        return "Status{status=" + this.status + ", statusCode=" + this.statusCode + ", message='" + this.message + '\'' + '}';
    }
}
