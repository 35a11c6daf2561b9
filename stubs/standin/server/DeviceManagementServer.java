/*
 * Stand-in for the device-management server, which is not rebuilt: a small HTTP server on loopback
 * that takes the agent's requests in the agent's own message format (the v1 "EMM" JSON that
 * RequestMessageVersion1 writes) and answers each with a v1 response message carrying the reply
 * data and the device commands that a test or the start command has given it. Nothing is decided
 * here: what the server would answer is what it was given, else an empty successful reply. A GET
 * (the agent's web view loading the enrollment sign-in page) gets a plain page whose form hands
 * the name typed to the agent's JavaScript interface (WebAuthenticateInterface.authResult).
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DeviceManagementServer {

    private static final String REQUEST_POSTFIX = "Request";
    private static final String RESPONSE_POSTFIX = "Response";

    private static final String SIGN_IN_PAGE = "<html><body><form onsubmit=\"WebAuthenticateInterface.authResult(this.user.value); return false\">"
            + "<input name=\"user\"><button>Sign in</button></form></body></html>";

    private final HttpServer server;
    private final List<JSONObject> requests = new ArrayList<>();
    private final Map<String, Deque<String[]>> replies = new HashMap<>();
    private final Deque<JSONObject> deviceCommands = new ArrayDeque<>();
    private int requestNumber = 0;
    private int failuresLeft = 0;

    /** Listens on 127.0.0.1; port 0 takes a free port (see {@link #getPort()}). */
    public DeviceManagementServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public DeviceManagementServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The next request with this command code (without the "Request" postfix) gets this Data. */
    public synchronized void reply(String commandCode, String dataJson) {
        queueReply(commandCode, "Success", dataJson);
    }

    /** The next request with this command code gets this result code (a number is a server error). */
    public synchronized void replyResult(String commandCode, String resultCode) {
        queueReply(commandCode, resultCode, null);
    }

    /** Queued for the agent's next GetDeviceCommand request, one command a request. */
    public synchronized void addDeviceCommand(String commandCode, String parametersJson) {
        try {
            deviceCommands.add(new JSONObject().put("Code", commandCode)
                    .put("Parameters", parametersJson == null ? new JSONObject() : new JSONObject(parametersJson)));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The next count requests fail with HTTP 503, as a server that is down. */
    public synchronized void failNext(int count) {
        failuresLeft = count;
    }

    /** The agent's messages received so far, oldest first. */
    public synchronized List<JSONObject> getRequests() {
        return new ArrayList<>(requests);
    }

    /** The command codes (without the "Request" postfix) received so far, oldest first. */
    public synchronized List<String> getRequestCodes() {
        List<String> codes = new ArrayList<>();
        for (JSONObject request : requests) {
            codes.add(commandCode(request));
        }
        return codes;
    }

    private void queueReply(String commandCode, String resultCode, String dataJson) {
        Deque<String[]> queue = replies.get(commandCode);
        if (queue == null) {
            queue = new ArrayDeque<>();
            replies.put(commandCode, queue);
        }
        queue.add(new String[] {resultCode, dataJson});
    }

    private static String commandCode(JSONObject request) {
        JSONObject command = request.optJSONObject("EMM") == null ? null
                : request.optJSONObject("EMM").optJSONObject("Body") == null ? null
                : request.optJSONObject("EMM").optJSONObject("Body").optJSONObject("Command");
        String code = command == null ? "" : command.optString("Code");
        return code.endsWith(REQUEST_POSTFIX) ? code.substring(0, code.length() - REQUEST_POSTFIX.length()) : code;
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] answer;
        int status = 200;
        String type = "application/json; charset=utf-8";
        synchronized (this) {
            String body = read(exchange.getRequestBody());
            if ("GET".equals(exchange.getRequestMethod())) {
                type = "text/html; charset=utf-8";
                answer = SIGN_IN_PAGE.getBytes(StandardCharsets.UTF_8);
            } else if (failuresLeft > 0) {
                failuresLeft--;
                status = 503;
                answer = new byte[0];
            } else {
                try {
                    JSONObject request = new JSONObject(body);
                    requests.add(request);
                    answer = answer(request).toString().getBytes(StandardCharsets.UTF_8);
                } catch (JSONException e) {
                    status = 400;
                    answer = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
                }
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        if (answer.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        }
        exchange.close();
    }

    /** A v1 response: the request's header and command echoed, with the queued result and data. */
    private JSONObject answer(JSONObject request) throws JSONException {
        JSONObject emm = request.getJSONObject("EMM");
        JSONObject header = new JSONObject(emm.optJSONObject("Header") == null ? "{}" : emm.getJSONObject("Header").toString());
        if (header.optString("RequestId").isEmpty()) {
            header.put("RequestId", "S" + (++requestNumber));
        }
        header.put("ServerVersion", "1");
        JSONObject requestCommand = emm.getJSONObject("Body").optJSONObject("Command");
        String code = commandCode(request);

        String resultCode = "Success";
        Object data = null;
        Deque<String[]> queue = replies.get(code);
        if (queue != null && !queue.isEmpty()) {
            String[] reply = queue.poll();
            resultCode = reply[0];
            data = reply[1] == null ? null : new JSONObject(reply[1]);
        } else if ("GetDeviceCommand".equals(code) && !deviceCommands.isEmpty()) {
            data = new JSONObject().put("Message", deviceCommandMessage(header, deviceCommands.poll()).toString());
            header.put("Next", !deviceCommands.isEmpty());
        }

        JSONObject body = new JSONObject().put("Result", new JSONObject().put("Code", resultCode));
        if (requestCommand != null) {
            body.put("Command", new JSONObject().put("Code", code + RESPONSE_POSTFIX).put("Parameters",
                    requestCommand.optJSONObject("Parameters") == null ? new JSONObject() : requestCommand.getJSONObject("Parameters")));
        }
        if (data != null) {
            body.put("Data", data);
        }
        return new JSONObject().put("EMM", new JSONObject().put("Header", header).put("Body", body));
    }

    /** A device command message (DeviceCommandMessageVersion1's layout) under the request's header. */
    private JSONObject deviceCommandMessage(JSONObject requestHeader, JSONObject command) throws JSONException {
        JSONObject header = new JSONObject();
        for (Iterator<String> keys = requestHeader.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!"Next".equals(key) && !"ErrorCode".equals(key)) {
                header.put(key, requestHeader.get(key));
            }
        }
        header.put("RequestId", "S" + (++requestNumber));
        return new JSONObject().put("EMM", new JSONObject().put("Header", header)
                .put("Body", new JSONObject().put("Command", command)));
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }
}
