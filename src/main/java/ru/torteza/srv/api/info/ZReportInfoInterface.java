/*
 * One-method contract that hands a whole ZReportInfo array over in one call, returns a boolean and
 * may throw ConnectorException.
 */
package ru.torteza.srv.api.info;

import ru.torteza.srv.connector.ConnectorException;
import ru.torteza.srv.connector.ZReportInfo;

public interface ZReportInfoInterface {
	boolean sendZReportInfos(ZReportInfo[] infos) throws ConnectorException;
}
