package scoreserver;

import java.io.IOException;

// SKELETON: to be written (see the data-file description agreed for the helpers)
public class ScoreServer {

    public static ScoreServer start(int port, String json) throws IOException {
        return new ScoreServer();
    }

    public void stop() {
    }
}
