/*
 * Gives a connector a name and a type and carries its string parameters; identity rests on the
 * name alone, so configurations in sets or map keys are told apart by name only.
 */
package ru.torteza.srv.connector;

import java.util.HashMap;
import java.util.Map;

/**
 * Конфигурация коннектора
 */
public class ConnectorConfiguration {

    private final ConnectorType type;
    private final Map<String, String> params;
    private final String name;

    /**
     * Создать конфигурацию
     *
     * @param name   имя
     * @param type   тип
     * @param params параметры
     * @throws IllegalArgumentException ошибка создания
     */
    public ConnectorConfiguration(String name, ConnectorType type, Map<String, String> params) {
        // All three arguments are required, so every instance, including copies, has a non-null
        // name, type and parameter map.
        if (name == null) {
            throw new IllegalArgumentException("Name should not be null");
        }
        if (type == null) {
            throw new IllegalArgumentException("Type should not be null");
        }
        if (params == null) {
            throw new IllegalArgumentException("Params should not be null");
        }
        this.name = name;
        this.type = type;
        // The caller's map is kept as is, so later changes the caller makes to it show through
        // getParams().
        this.params = params;
    }

    /**
     * Создать конфигурацию
     *
     * @param oth старая конфигурация
     */
    public ConnectorConfiguration(ConnectorConfiguration oth) {
        this.type = oth.type;
        // The copy gets its own map, so changing the parameters of one configuration leaves the
        // other unchanged.
        this.params = new HashMap<>(oth.params);
        this.name = oth.name;
    }

    /**
     * Получить параметры
     *
     * @return параметры
     */
    public Map<String, String> getParams() {
        return params;
    }

    /**
     * Получить тип
     *
     * @return тип
     */
    public ConnectorType getType() {
        return type;
    }

    /**
     * Получить имя
     *
     * @return имя
     */
    public String getName() {
        return name;
    }

    /**
     * Конфиграции равны, если равны их имена
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ConnectorConfiguration other = (ConnectorConfiguration) obj;
        // Type and parameters are ignored: two configurations with the same name but different
        // types count as equal.
        return name != null && name.equals(other.name);
    }

    @Override
    public int hashCode() {
        int hash = 5;
        // Uses only the name, matching equals; for example, two configurations with the same name
        // hash equally whatever their type.
        hash = 47 * hash + (this.name != null ? this.name.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "ConnectorConfiguration{" + "type=" + type + "params=" + params + "name=" + name + '}';
    }
}
