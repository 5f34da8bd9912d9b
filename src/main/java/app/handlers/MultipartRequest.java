/*
 * Volley request that POSTs a multipart/form-data body and hands the raw NetworkResponse to the
 * caller. getBody writes each form parameter from getParams as a text part, then each entry from
 * getFiles as a file part, then the closing boundary line. The same boundary string goes into the
 * Content-Type from getBodyContentType, so the header matches the body. getFiles must be
 * overridden, because getBody always calls it.
 */
package app.handlers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

public class MultipartRequest extends Request<NetworkResponse> {

    public MultipartRequest(String url, Response.Listener<NetworkResponse> listener, Response.ErrorListener listener2) {
        // 1 = POST
        super(1, url, listener2);
        this.listener = listener;
        this.errorListener = listener2;
    }

    /**
     * Kept here so deliverResponse and deliverError can forward to them directly.
     */
    public final Response.Listener<NetworkResponse> listener;
    public final Response.ErrorListener errorListener;

    @Override
    public final void deliverResponse(NetworkResponse obj) {
        listener.onResponse((NetworkResponse) obj);
    }

    // Subclasses supply the file parts.
    public Map<String, FilePart> getFiles() {
        // throw null raises a NullPointerException, so getBody fails unless a subclass overrides
        // this.
        throw null;
    }

    @Override
    public final void deliverError(VolleyError volleyError) {
        errorListener.onErrorResponse(volleyError);
    }

    public final class FilePart {
        public final byte[] bytes;
        public final String filename;
        public final String contentType;

        public FilePart(String name, byte[] content, String type) {
            this.filename = name;
            this.bytes = content;
            this.contentType = type;
        }
    }

    @Override
    public final Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            // The body is passed through unchanged and only the cache headers are parsed; any
            // exception from that becomes a ParseError.
            Cache.Entry cache = HttpHeaderParser.parseCacheHeaders(response);
            return Response.success(response, cache);
        } catch (Exception e) {
            ParseError error = new ParseError(e);
            return Response.error(error);
        }
    }

    @Override
    public final byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);

        try {
            Map<String, String> params = getParams();
            // Both maps are cast to HashMap, so overrides must return HashMap instances; an empty
            // map adds no parts.
            if (params.size() > 0) {
                writeParams(dos, (HashMap<String, String>) params);
            }

            Map<String, FilePart> files = getFiles();
            if (files.size() > 0) {
                writeFiles(dos, (HashMap<String, FilePart>) files);
            }

            // The closing delimiter is the boundary plus a trailing "--", written even when there
            // are no parts.
            dos.writeBytes("--" + boundary + "--\r\n");
            return bos.toByteArray();
        } catch (IOException e) {
            // On IOException the stack trace is printed and the method returns a null body.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Set once per request at construction from the current time in milliseconds; the header and
     * every part delimiter read this one field.
     */
    public final String boundary = "apiclient-" + System.currentTimeMillis();

    @Override
    public final String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // No extra headers are added; the content type comes from getBodyContentType.
        return Collections.emptyMap();
    }

    public final void writeParams(DataOutputStream dataOutputStream, HashMap<String, String> map) throws IOException {
        try {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                writeTextPart(dataOutputStream, key, value);
            }
        } catch (UnsupportedEncodingException e) {
            // The checked encoding exception is rethrown as an unchecked one.
            throw new RuntimeException("Encoding not supported: UTF-8", e);
        }
    }

    public final void writeFiles(DataOutputStream dataOutputStream, HashMap<String, FilePart> filesMap)
            throws IOException {
        for (Map.Entry<String, FilePart> entry : filesMap.entrySet()) {
            FilePart dataFile = entry.getValue();
            String fieldName = entry.getKey();

            dataOutputStream.writeBytes("--" + boundary + "\r\n");
            dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"" + fieldName + "\"; " +
                    "filename=\"" + dataFile.filename + "\"\r\n");

            String type = dataFile.contentType;
            // The part's Content-Type line is written only when the type is non-null and
            // non-blank.
            if (type != null && !type.trim().isEmpty()) {
                dataOutputStream.writeBytes("Content-Type: " + type + "\r\n");
            }

            dataOutputStream.writeBytes("\r\n");

            ByteArrayInputStream fileInputStream = new ByteArrayInputStream(dataFile.bytes);
            int bytesAvailable = fileInputStream.available();

            // Content is copied in chunks of at most 1 MiB, so a 2.5 MiB file goes out as 1 MiB, 1
            // MiB, then 0.5 MiB; for an empty file the loop never runs and only the headers and
            // trailing CRLF are written.
            int maxBufferSize = 1024 * 1024;
            int bufferSize = Math.min(bytesAvailable, maxBufferSize);
            byte[] buffer = new byte[bufferSize];

            int bytesRead = fileInputStream.read(buffer, 0, bufferSize);

            while (bytesRead > 0) {
                // Writing bufferSize bytes matches bytesRead here, because a ByteArrayInputStream
                // read fills the whole request when that many bytes are available.
                dataOutputStream.write(buffer, 0, bufferSize);
                bytesAvailable = fileInputStream.available();
                bufferSize = Math.min(bytesAvailable, maxBufferSize);
                bytesRead = fileInputStream.read(buffer, 0, bufferSize);
            }

            // The CRLF ends this part's content before the next boundary line.
            dataOutputStream.writeBytes("\r\n");
        }
    }

    public final void writeTextPart(DataOutputStream out, String fieldName, String value) throws IOException {
        out.writeBytes("--" + boundary + "\r\n");
        out.writeBytes("Content-Disposition: form-data; name=\"" + fieldName + "\"\r\n");
        out.writeBytes("\r\n");
        // writeBytes keeps only the low eight bits of each char, so each character of the name and
        // value becomes one byte.
        out.writeBytes(value + "\r\n");
    }
}
