/*
 * Declares one call that sends EnvRiskFactors and returns a boolean result.
 */
package ru.torteza.srv.api.security;

import ru.torteza.srv.connector.ConnectorException;

public interface SecurityInterface {
	boolean sendEnvRiskFactors(EnvRiskFactors factors)
			throws ConnectorException;
}
