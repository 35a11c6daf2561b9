package com.lansabex.emm.emmagent.core.network;

import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.net.ssl.SSLException;

/**
 * The agent's HTTP client to the device-management server: posts one packet (or a REST body with
 * its files) and hands back the server's reply. Each failure is a NetworkException whose error
 * code tells the message queue whether to keep or drop the message.
 */
public class NetworkClient {

    private static final int CHUNK = 8192;
    private static final String BOUNDARY = "----EmmAgentBoundary";

    /** Posts the request packet's text to the URL and returns the reply as a response packet. */
    public AbstractPacketEntity send(URL url, RequestPacketEntity request, int timeout, TransferListener listener) throws NetworkException {
        if (url == null) {
            throw new NetworkException(EmmErrorCode.NO_URL);
        }
        String body = request.getStrCommand() == null ? "" : request.getStrCommand();
        HttpURLConnection connection = null;
        try {
            connection = open(url, "POST", timeout);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            write(connection, body.getBytes(StandardCharsets.UTF_8), listener);
            return new ResponsePacketEntity().setStrCommand(read(connection, listener));
        } catch (IOException | RuntimeException e) {
            throw toNetworkException(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Sends a REST request with the given headers; with files, as a multipart form whose text part
     * is the body. Returns the reply text.
     */
    public String request(String method, String url, Map<String, String> headers, String body, File[] files, String[] names,
                          boolean remoteSupport) throws NetworkException {
        HttpURLConnection connection = null;
        try {
            connection = open(new URL(url), method, 0);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            byte[] content;
            if (files != null && files.length > 0) {
                connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
                content = multipart(body, files, names);
            } else {
                content = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            }
            if ("POST".equals(method) || "PUT".equals(method)) {
                write(connection, content, null);
            }
            return read(connection, null);
        } catch (IOException | RuntimeException e) {
            throw toNetworkException(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static HttpURLConnection open(URL url, String method, int timeout) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setUseCaches(false);
        return connection;
    }

    private static void write(HttpURLConnection connection, byte[] content, TransferListener listener) throws IOException {
        connection.setDoOutput(true);
        connection.setFixedLengthStreamingMode(content.length);
        try (OutputStream out = connection.getOutputStream()) {
            if (listener != null) {
                listener.onSending(0, content.length);
            }
            for (int offset = 0; offset < content.length; offset += CHUNK) {
                out.write(content, offset, Math.min(CHUNK, content.length - offset));
                if (listener != null) {
                    listener.onSending(Math.min(offset + CHUNK, content.length), content.length);
                }
            }
        }
    }

    private static String read(HttpURLConnection connection, TransferListener listener) throws IOException {
        int status = connection.getResponseCode();
        if (status != HttpURLConnection.HTTP_OK) {
            throw new NetworkException(EmmErrorCode.RESPONSE_FAILED).setResponseCode(status)
                    .setErrorMessage("HTTP " + status + " " + connection.getResponseMessage());
        }
        long total = connection.getContentLengthLong();
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] chunk = new byte[CHUNK];
            if (listener != null) {
                listener.onReceiving(0, total, null);
            }
            for (int n; (n = in.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
                if (listener != null) {
                    listener.onReceiving(buffer.size(), total < 0 ? buffer.size() : total, null);
                }
            }
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }

    private static byte[] multipart(String body, File[] files, String[] names) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (body != null) {
            out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"data\"\r\n"
                    + "Content-Type: application/json; charset=utf-8\r\n\r\n" + body + "\r\n").getBytes(StandardCharsets.UTF_8));
        }
        for (int i = 0; i < files.length; i++) {
            String name = names != null && i < names.length ? names[i] : "file" + i;
            out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + name + "\"; filename=\"" + files[i].getName()
                    + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            try (InputStream in = new FileInputStream(files[i])) {
                byte[] chunk = new byte[CHUNK];
                for (int n; (n = in.read(chunk)) > 0; ) {
                    out.write(chunk, 0, n);
                }
            }
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + BOUNDARY + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return out.toByteArray();
    }

    private static NetworkException toNetworkException(Exception e) {
        if (e instanceof NetworkException) {
            return (NetworkException) e;
        }
        EmmErrorCode code;
        if (e instanceof SocketTimeoutException) {
            code = EmmErrorCode.SOCKET_TIMEOUT;
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            code = EmmErrorCode.CONNECTION_FAILED;
        } else if (e instanceof SocketException) {
            code = EmmErrorCode.SOCKET_EXCEPTION_OCCURRED;
        } else if (e instanceof ProtocolException) {
            code = EmmErrorCode.PROTOCOL_EXCEPTION_OCCURRED;
        } else if (e instanceof SSLException) {
            code = EmmErrorCode.SSL_CERTIFICATE_ERROR;
        } else if (e instanceof IllegalStateException) {
            code = EmmErrorCode.ILLEGAL_STATE_EXCEPTION_OCCURRED;
        } else {
            code = EmmErrorCode.GENERIC_ERROR;
        }
        return new NetworkException(e).setErrorCode(code).setErrorMessage(e.toString());
    }
}
