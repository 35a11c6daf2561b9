/*
 * Declares the certificate operations of a server controller: install and uninstall for CA,
 * server, user and ADCS certificates, issuing, reissuing and removal of ADCS certificates, and
 * storage of user certificate passwords by alias. Every install and uninstall takes a container id
 * and an int targetDatabaseType and reports success as a boolean. The CA, server and user forms
 * also have a ByAlias variant that takes an explicit alias.
 */
package com.lansabex.emm.emmagent.core.certificate;

import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;
import com.lansabex.emm.emmagent.core.controller.ServerController;

import java.util.Set;

import org.jetbrains.annotations.Nullable;

public interface CertificateManager extends ServerController {

    /**
     * Redeclared from ServerController, like dump and onInitStarted, with no new parameters.
     */
    @Override
    String getCode();

    /**
     * Takes the aliases installed in one container and returns nothing, so its outcome shows only
     * through side effects.
     */
    void clearRedundantAdcsCertificates(Set<String> installedCertificateAliases, String containerId);

    @Override
    String dump();

    /**
     * Each getter returning byte[] takes the entity type of its own certificate kind: CA, server
     * or user.
     */
    byte[] getCaCertificate(CaCertificateEntity caCertificateEntity);

    /**
     * The entity argument is marked Nullable, so implementations have to accept a call without an
     * existing ADCS entity; forceReissue is a separate flag.
     */
    AdcsCertificateEntity getReissuedAdcsCertificate(
            String containerId,
            String alias,
            @Nullable AdcsCertificateEntity adcsCertificateEntity,
            boolean forceReissue);

    byte[] getServerCertificate(ServerCertificateEntity serverCertificateEntity);

    byte[] getUserCertificate(UserCertificateEntity userCertificateEntity);

    String getUserCertificatePassword(String alias);

    /**
     * Unlike the CA, server and user installs, this form takes a device id and has no ByAlias
     * variant; uninstallAdcsCertificate mirrors its parameters.
     */
    boolean installAdcsCertificate(
            String containerId,
            String deviceId,
            AdcsCertificateEntity adcsCertificateEntity,
            int targetDatabaseType);

    boolean installCaCertificate(
            String containerId,
            CaCertificateEntity caCertificateEntity,
            int targetDatabaseType);

    boolean installCaCertificateByAlias(
            String containerId,
            String alias,
            CaCertificateEntity caCertificateEntity,
            int targetDatabaseType);

    boolean installServerCertificate(
            String containerId,
            ServerCertificateEntity serverCertificateEntity,
            int targetDatabaseType);

    boolean installServerCertificateByAlias(
            String containerId,
            String alias,
            ServerCertificateEntity serverCertificateEntity,
            int targetDatabaseType);

    boolean installUserCertificate(
            String containerId,
            UserCertificateEntity userCertificateEntity,
            int targetDatabaseType);

    boolean installUserCertificateByAlias(
            String containerId,
            String alias,
            UserCertificateEntity userCertificateEntity,
            int targetDatabaseType);

    /**
     * The six-argument overload below adds forceIssue; both report through an EmmErrorCode rather
     * than a boolean.
     */
    EmmErrorCode issueAdcsCertificate(
            String containerId,
            String alias,
            String parentConfigurationId,
            String template,
            AdcsCertificateEntity adcsCertificateEntity);

    EmmErrorCode issueAdcsCertificate(
            String containerId,
            String alias,
            String parentConfigurationId,
            String template,
            AdcsCertificateEntity adcsCertificateEntity,
            boolean forceIssue);

    @Override
    void onInitStarted();

    /**
     * Takes the same parameters as the five-argument issueAdcsCertificate.
     */
    EmmErrorCode reissueAdcsCertificate(
            String containerId,
            String alias,
            String parentConfigurationId,
            String template,
            AdcsCertificateEntity adcsCertificateEntity);

    /**
     * Names its target only by container id and alias, with no entity.
     */
    EmmErrorCode removeReissuedAdcsCertificate(
            String containerId,
            String alias);

    /**
     * Pairs with getUserCertificatePassword; both are keyed by the alias string.
     */
    void storeUserCertificatePassword(String alias, String password);

    boolean uninstallAdcsCertificate(
            String containerId,
            String deviceId,
            AdcsCertificateEntity adcsCertificateEntity,
            int targetDatabaseType);

    boolean uninstallCaCertificate(
            String containerId,
            CaCertificateEntity caCertificateEntity,
            int targetDatabaseType);

    boolean uninstallCaCertificateByAlias(
            String containerId,
            String alias,
            CaCertificateEntity caCertificateEntity,
            int targetDatabaseType);

    boolean uninstallServerCertificate(
            String containerId,
            ServerCertificateEntity serverCertificateEntity,
            int targetDatabaseType);

    boolean uninstallServerCertificateByAlias(
            String containerId,
            String alias,
            ServerCertificateEntity serverCertificateEntity,
            int targetDatabaseType);

    boolean uninstallUserCertificate(
            String containerId,
            UserCertificateEntity userCertificateEntity,
            int targetDatabaseType);

    boolean uninstallUserCertificateByAlias(
            String containerId,
            String alias,
            UserCertificateEntity userCertificateEntity,
            int targetDatabaseType);

}
