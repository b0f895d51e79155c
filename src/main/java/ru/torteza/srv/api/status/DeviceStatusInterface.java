/*
 * Declares three send calls, for device statuses, an UpdateState and system info, each returning a
 * boolean and able to throw ConnectorException.
 */
package ru.torteza.srv.api.status;

import ru.torteza.srv.api.oth.SystemInfo;
import ru.torteza.srv.connector.ConnectorException;

public interface DeviceStatusInterface {
	boolean sendStatuses(DeviceStatus[] statuses) throws ConnectorException;

	boolean sendUpdateState(UpdateState updateState) throws ConnectorException;

	boolean sendSystemInfo(SystemInfo[] systemInfo) throws ConnectorException;
}
