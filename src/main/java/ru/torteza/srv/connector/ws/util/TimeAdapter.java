package ru.torteza.srv.connector.ws.util;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Maps a Date to its time of day as HH:mm:ss, for example 14:05:09. The date part is not kept.
 */
public class TimeAdapter extends XmlAdapter<String,Date> {

    private static final String TIME_FORMAT = "HH:mm:ss";
    private static final SimpleDateFormat df = new SimpleDateFormat(TIME_FORMAT);

    @Override
    public Date unmarshal(String v) throws Exception {
        return new SimpleDateFormat(TIME_FORMAT).parse(v);
    }

    @Override
    public String marshal(Date v) throws Exception {
        // SimpleDateFormat is not thread-safe, so the shared formatter is used by one thread at a time.
        synchronized (df) {
            return df.format(v);
        }
    }

}
