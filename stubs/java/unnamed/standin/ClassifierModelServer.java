package unnamed.standin;

import android.provider.DeviceConfig;
import android.util.Base64;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import unnamed.CacheSection;

/**
 * Stand-in for the server the classifier's model comes from, which cannot be had here: it serves
 * the model files (stubs/resources/organizer/, on the class path) from a loopback server and
 * points the classifier's manifest flag at it, so the file group downloader fetches them.
 */
public final class ClassifierModelServer {
  private static final String[] MODEL_FILES =
      {"categories_classifier_model.json", "categories_classifier_model_cpu.tflite"};

  private ClassifierModelServer() {}

  /** Starts the server and sets the manifest flag; the caller stops the server. */
  public static HttpServer serve() throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    for (String name : MODEL_FILES) {
      server.createContext("/" + name, exchange -> {
        byte[] body;
        try (InputStream in = ClassifierModelServer.class.getResourceAsStream("/organizer/" + name)) {
          body = in.readAllBytes();
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
          out.write(body);
        }
      });
    }
    server.start();
    String base = "http://" + server.getAddress().getAddress().getHostAddress() + ":"
        + server.getAddress().getPort() + "/";
    DeviceConfig.setProperty("device_personalization_services",
        "SmartNotification__notification_classifier_manifest",
        Base64.encodeToString(manifest(base), Base64.NO_WRAP), false);
    return server;
  }

  /** The classifier's manifest (a CategoryState of one group), in the wire format. */
  private static byte[] manifest(String base) throws IOException {
    ByteArrayOutputStream group = new ByteArrayOutputStream();
    CodedOutputStream groupOut = CodedOutputStream.newInstance(group);
    groupOut.writeString(1, CacheSection.BUNDLE_CLASSIFIER.id);
    groupOut.writeInt32(2, 1);
    for (String name : MODEL_FILES) {
      ByteArrayOutputStream file = new ByteArrayOutputStream();
      CodedOutputStream fileOut = CodedOutputStream.newInstance(file);
      fileOut.writeString(1, name);
      fileOut.writeString(2, name);
      fileOut.writeString(4, base + name);
      fileOut.flush();
      groupOut.writeBytes(13, ByteString.copyFrom(file.toByteArray()));
    }
    groupOut.flush();
    ByteArrayOutputStream state = new ByteArrayOutputStream();
    CodedOutputStream stateOut = CodedOutputStream.newInstance(state);
    stateOut.writeBytes(1, ByteString.copyFrom(group.toByteArray()));
    stateOut.flush();
    return state.toByteArray();
  }
}
