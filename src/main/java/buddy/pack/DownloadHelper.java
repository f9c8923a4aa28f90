/*
 * Fetches a URL with the given HTTP client, making up to four attempts with growing pauses between
 * them, and returns the transformed body only when a caller-supplied check accepts it.
 */
package buddy.pack;

import com.mojang.logging.LogUtils;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.HttpTimeoutException;
import java.time.Duration;
import java.util.function.Function;
import java.util.function.Predicate;

import org.slf4j.Logger;

public class DownloadHelper {

    private static final Logger LOGGER = LogUtils.getLogger();
    private static final int MAX_DOWNLOAD_RETRIES = 4;

    /**
     * Timeouts and runtime exceptions from the transform or the check are logged and retried. A
     * body the check rejects throws NoHttpResponseException at once, because that is an
     * IOException and neither catch clause matches it. Any other IOException from send also leaves
     * without a retry.
     */
    public static <T, R> R tryDownload(HttpClient client, URI url, HttpResponse.BodyHandler<T> bodyHandler,
                                       Function<T, R> bodyTransformation, int secondsTimeout,
                                       Predicate<R> correctResult) throws IOException {
        try {
            for (int tries = 0; tries < MAX_DOWNLOAD_RETRIES; tries++) {
                try {
                    HttpRequest request = HttpRequest.newBuilder(url)
                            .timeout(Duration.ofSeconds(secondsTimeout)).build();
                    R body = bodyTransformation.apply(client.send(request, bodyHandler).body());
                    if (correctResult.test(body)) {
                        return body;
                    } else {
                        throw new NoHttpResponseException("Wrong response received");
                    }
                } catch (HttpTimeoutException e) {
                    LOGGER.debug("Download from url [{}] timed out", url.toString());
                } catch (RuntimeException e) {
                    LOGGER.debug(String.format("Download from url [%1$s] had an expected result: %2$s",
                            url.toString(), e.getMessage()));
                }

                // Back off before the next attempt, but not after the last one
                if (tries != MAX_DOWNLOAD_RETRIES - 1) {
                    // Pauses grow by half a second each time: 1000, 1500 and 2000 ms after tries
                    // 0, 1 and 2, so four failed attempts wait 4.5 s in total.
                    Thread.sleep(1000 + 500 * tries);
                }
            }
        } catch (InterruptedException e) {
            LOGGER.warn("Download from url [{}] interrupted", url.toString());
            // Restores the interrupt flag so callers can still see it; control then falls through
            // to the final failure exception.
            Thread.currentThread().interrupt();
        }

        LOGGER.warn("Download from url [{}] failed", url.toString());
        // Reached after every attempt fails or after an interrupt, so callers get an IOException
        // in both cases.
        throw new NoHttpResponseException("No response received");
    }

    public static <T> T tryDownload(HttpClient client, URI url, HttpResponse.BodyHandler<T> bodyHandler,
                                  int secondsTimeout, Predicate<T> correctResult) throws IOException {
        // Uses an identity transform, so the check runs on the raw body the handler produced.
        return tryDownload(client, url, bodyHandler, body -> body, secondsTimeout, correctResult);
    }

    public static class NoHttpResponseException extends IOException {

        public NoHttpResponseException(String message) {
            super(message);
        }

    }
}
