package ru.torteza.srv.connector;

import java.io.File;

public interface DownloadInterface {
	/**
	 * Both methods return nothing, so failure is visible only as ConnectorException.
	 */
	public void downloadImage(String id,File file) throws ConnectorException;
	public void downloadFile(String id, File file) throws ConnectorException;	
}
