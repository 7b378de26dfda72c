package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The connection callbacks registered by a client, by connection key. */
public final class ClientState {
    public final Map callbacksByKey = new ConcurrentHashMap();
}
