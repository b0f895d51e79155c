/*
 * Keeps exactly one serialized object in a file opened with RandomAccessFile. Each write truncates
 * the file and writes the object's whole serialized form; each read seeks back to the start and
 * deserializes one object, returning null when the file is empty.
 */
package ru.torteza.srv.queue.utils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;

@Deprecated
public class ObjectReadWriteStream implements Closeable {

    private RandomAccessFile file;

    public ObjectReadWriteStream(String fileName) throws FileNotFoundException {
        try {
            // Mode "rwd" creates the file if it is absent and makes each write of file content
            // reach the storage device synchronously.
            this.file = new RandomAccessFile(fileName, "rwd");
        } catch (FileNotFoundException e) {
            // The new exception carries only the file name; the original message is dropped.
            throw new FileNotFoundException("Can't create file: " + fileName);
        }

    }

    public void writeObject(Serializable object) throws IOException {
        // Truncating first keeps no tail bytes from a longer earlier object; if serialization then
        // fails, the file is left empty and the earlier object is lost.
        file.setLength(0);
        // Serializing into memory first lets the whole object reach the file in a single write
        // call.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream outputStream = null;
        try {
            outputStream = new ObjectOutputStream(baos);
            outputStream.writeObject(object);
            file.write(baos.toByteArray());
        } finally {
            close(outputStream);
        }


    }

    public Object readObject() throws IOException {
        ObjectInputStream inputStream = null;
        try {
            try {
                // After a write, the file pointer sits at the end, so reading must restart from
                // byte 0.
                file.seek(0);
                inputStream = new ObjectInputStream(new RandomInputStream());
                return inputStream.readObject();
            } catch (EOFException ex) {
                return null;
            } catch (IOException | ClassNotFoundException ex) {
                throw new IOException(ex);
            }
        } finally {
            // Closing the ObjectInputStream reaches RandomInputStream, whose inherited close does
            // nothing, so the RandomAccessFile stays open for later calls.
            close(inputStream);
        }
    }

    @Override
    public void close() throws IOException {
        file.close();
    }

    private class RandomOutputStream extends OutputStream {

        @Override
        public void write(int i) throws IOException {
            file.write(i);
        }
    }

    /**
     * Reads one byte at a time from the file's current pointer, with no buffering.
     */
    private class RandomInputStream extends InputStream {

        @Override
        public int read() throws IOException {
            return file.read();
        }
    }

    /**
     * Errors raised while closing are discarded.
     */
    private void close(Closeable closeable){
        if (closeable != null){
            try {
                closeable.close();
            } catch (IOException ex) {
            }
        }
    }
}
