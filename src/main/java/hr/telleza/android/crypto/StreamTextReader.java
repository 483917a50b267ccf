package hr.telleza.android.crypto;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class StreamTextReader implements TextReader {

    @Override
    public final String readText(InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        return readAllLines(reader);
    }

    /**
     * Reads all lines and joins them without separators.
     *
     * @param reader the reader
     *
     * @return the joined lines
     *
     * @throws IOException if reading fails
     */
    private static String readAllLines(BufferedReader reader) throws IOException {
        StringBuilder content = new StringBuilder();
        String line;

        while ((line = reader.readLine()) != null) {
            content.append(line);
        }

        return content.toString();
    }

}
