package ru.torteza.srv.connector.ws;

import java.util.ArrayList;
import java.util.List;

import ru.torteza.cash.unit.CashUnit;
import ru.torteza.cash.unit.CashUnitGroup;
import ru.torteza.cash.unit.CashUnitProfile;
import ru.torteza.reference.exchange.ExchangeProfile;
import ru.torteza.reference.fraud.FraudControlRule;
import ru.torteza.reference.geo.GeographicArea;
import ru.torteza.reference.hdw.DispenseProfile;
import ru.torteza.srv.connector.ws.stub.CashUnitGroupStub;
import ru.torteza.srv.connector.ws.stub.CashUnitProfileStub;
import ru.torteza.srv.connector.ws.stub.CashUnitStub;
import ru.torteza.srv.connector.ws.stub.DispenseProfileStub;
import ru.torteza.srv.connector.ws.stub.FraudControlRuleStub;
import ru.torteza.srv.connector.ws.stub.GeographicAreaStub;
import ru.torteza.srv.connector.ws.stub.exchange.ExchangeProfileStub;

/**
 * Static converters from the reference stubs of the web service to the domain model. Each one
 * copies the stub field by field into a new model object and turns null into null.
 */
public final class WSHelper {

    private WSHelper() {
    }

    /**
     * Copies an exchange profile. The directions set is passed on as it is, not copied.
     */
    public static ExchangeProfile convert(ExchangeProfileStub stub) {
        if (stub == null) {
            return null;
        }
        ExchangeProfile profile = new ExchangeProfile();
        profile.setId(stub.getId());
        profile.setName(stub.getName());
        profile.setLegalId(stub.getLegalId());
        profile.setShowGreeting(stub.isShowGreeting());
        profile.setShowDenominationConfirm(stub.isShowDenominationConfirm());
        profile.setAutoPayout(stub.isAutoPayout());
        profile.setRequestRates(stub.isRequestRates());
        profile.setDirections(stub.getDirections());
        return profile;
    }

    /**
     * Copies a dispense profile. The payout profile and the denomination map are passed on as
     * they are.
     */
    public static DispenseProfile convert(DispenseProfileStub stub) {
        if (stub == null) {
            return null;
        }
        DispenseProfile profile = new DispenseProfile();
        profile.setDispAlgorithm(stub.getDispAlgorithm());
        profile.setPayoutProfile(stub.getPayoutProfile());
        profile.setDenominationSelector(stub.getDenominationSelector());
        return profile;
    }

    /**
     * Copies a cash unit profile with its groups, index by index. A null group array stays null,
     * and a group without a cash unit keeps none.
     */
    public static CashUnitProfile convert(CashUnitProfileStub stub) {
        if (stub == null) {
            return null;
        }
        CashUnitProfile profile = new CashUnitProfile();
        profile.setId(stub.getId());
        profile.setName(stub.getName());
        profile.setCurrency(stub.getCurrency());
        CashUnitGroupStub[] stubs = stub.getCashUnitGroups();
        if (stubs != null) {
            CashUnitGroup[] groups = new CashUnitGroup[stubs.length];
            for (int i = 0; i < stubs.length; i++) {
                groups[i] = new CashUnitGroup();
                CashUnitStub cu = stubs[i].getCashUnit();
                if (cu != null) {
                    groups[i].setCashUnit(new CashUnit(cu.getId(), cu.getNominal(), cu.getType()));
                }
                groups[i].setEnable(stubs[i].isEnable());
                groups[i].setSecure(stubs[i].isSecure());
                groups[i].setStartTime(stubs[i].getStartTime());
                groups[i].setEndTime(stubs[i].getEndTime());
            }
            profile.setCashUnitGroups(groups);
        }
        profile.setFlags(stub.getFlags());
        return profile;
    }

    /**
     * Copies the fraud control rules into a new list in the same order. A null list gives null.
     */
    public static List<FraudControlRule> creatFCRS(List<FraudControlRuleStub> stubs) {
        if (stubs == null) {
            return null;
        }
        List<FraudControlRule> rules = new ArrayList<FraudControlRule>(stubs.size());
        for (FraudControlRuleStub stub : stubs) {
            FraudControlRule rule = new FraudControlRule();
            rule.setIdService(stub.getIdService());
            rule.setRejectKol(stub.getRejectKol());
            rule.setMinNominalNote(stub.getMinNominalNote());
            rule.setTimeout(stub.getTimeout());
            rule.setOptionalSuccess(stub.isOptionalSuccess());
            rule.setSendTimeout(stub.getSendTimeout());
            rule.setHardwareDetection(stub.isHardwareDetection());
            rule.setHeuristicAnalysis(stub.isHeuristicAnalysis());
            rules.add(rule);
        }
        return rules;
    }

    /**
     * Makes one geographic area per stub, in the same order. The areas carry no data. A null
     * list gives null.
     */
    public static List<GeographicArea> creatGA(List<GeographicAreaStub> stubs) {
        if (stubs == null) {
            return null;
        }
        List<GeographicArea> areas = new ArrayList<GeographicArea>(stubs.size());
        for (GeographicAreaStub stub : stubs) {
            areas.add(new GeographicArea());
        }
        return areas;
    }
}
