package ru.torteza.srv.api.oth;

import ru.torteza.srv.connector.ConnectorException;

/**
 * Free space is sent as whole megabytes in an int. A false result means the data was not received.
 */
public interface DiskSpace {
    /**
     * Передает информацию о наличии свободного диского пространства полученное от устройства.
     * @param freeSpace Свободное место в мегабайтах.
     * @return Истина, если данные получены.
     * @throws ConnectorException При сетевых ошибках,
     * программных ошибках, ошибках аутентификации или целостности данных на сервере.
     */
    public boolean sendSpace(int freeSpace)
        throws ConnectorException;
}
