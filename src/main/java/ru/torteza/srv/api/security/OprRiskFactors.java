package ru.torteza.srv.api.security;

/**
 * Предназначен для передачи факторов риска, статистики работы ПО.
 */
public class OprRiskFactors {

}
