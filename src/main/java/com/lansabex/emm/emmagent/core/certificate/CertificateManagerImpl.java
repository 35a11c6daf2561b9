/*
 * Manages the agent's certificates: ADCS certificates held in an inventory map keyed by
 * configuration id, and CA, server and user certificates read as bytes from downloaded files. Each
 * method that reads the ADCS map picks the general AdcsCertificateInventoryEntity when containerId
 * is empty and the Knox inventory otherwise. Install and uninstall calls wrap the certificate in a
 * function entity, run it through the function manager and return true only on
 * PolicyConditionType.SUCCESS. User certificate passwords live in an in-memory map that
 * onInitStarted creates, so password calls before that point fail with a NullPointerException.
 */
package com.lansabex.emm.emmagent.core.certificate;

import AGENT.adcs.AdcsCertificateValidator;
import AGENT.text.StringUtils;
import AGENT.format.KeyBuilder;
import AGENT.utils.LocationFormatter;
import AGENT.storage.DownloadFile;
import AGENT.storage.FileType;
import AGENT.w9.PolicyConditionType;
import AGENT.inventory.InventoryService;

import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;
import com.lansabex.emm.emmagent.core.controller.AbstractController;
import com.lansabex.emm.emmagent.core.controller.ServiceType;
import com.lansabex.emm.emmagent.core.certificate.AdcsCertificateEntity;
import com.lansabex.emm.emmagent.core.certificate.CaCertificateEntity;
import com.lansabex.emm.emmagent.core.certificate.ServerCertificateEntity;
import com.lansabex.emm.emmagent.core.certificate.UserCertificateEntity;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.service.general.function.certificate.InstallAdcsCertificateFunctionEntity;
import com.lansabex.emm.emmagent.service.general.function.certificate.InstallCaCertificateFunctionEntity;
import com.lansabex.emm.emmagent.service.general.function.certificate.InstallServerCertificateFunctionEntity;
import com.lansabex.emm.emmagent.service.general.function.certificate.InstallUserCertificateFunctionEntity;
import com.lansabex.emm.emmagent.service.general.function.certificate.UninstallAdcsCertificateFunctionEntity;
import com.lansabex.emm.emmagent.service.general.function.certificate.UninstallCaCertificateFunctionEntity;
import com.lansabex.emm.emmagent.service.general.function.certificate.UninstallServerCertificateFunctionEntity;
import com.lansabex.emm.emmagent.service.general.function.certificate.UninstallUserCertificateFunctionEntity;
import com.lansabex.emm.emmagent.service.general.inventory.configuration.adcs.AdcsCertificateInventoryEntity;
import com.lansabex.emm.emmagent.service.knox.inventory.configuration.adcs.KnoxAdcsCertificateInventoryEntity;
import com.lansabex.emm.emmagent.core.logger.Logger;
import com.lansabex.emm.emmagent.core.support.DateTime;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

@ServiceType(code="Certificate")
public class CertificateManagerImpl
  extends AbstractController
  implements CertificateManager
{
  /**
   * Passwords stored under caller-chosen keys; this stays null until onInitStarted runs, and each
   * entry is removed when it is read.
   */
  private Map<String, String> userCertificatePasswordStoreMap;
  
  @Override
  public EmmErrorCode issueAdcsCertificate(String configurationId, String containerId, String issuerId, String subjectId, AdcsCertificateEntity certificate)
  {
    // A normal issue passes reissue as false, so a certificate whose expiry is still more than 10
    // days away is kept and CERTIFICATE_VALID is returned.
    return issueAdcsCertificate(configurationId, containerId, issuerId, subjectId, certificate, false);
  }
  
  @Override
  public EmmErrorCode reissueAdcsCertificate(String configurationId, String containerId, String issuerId, String subjectId, AdcsCertificateEntity certificate)
  {
    // The parent id is set on a fresh entity filled from certificate by KeyBuilder.copy, not on
    // certificate itself. getReissuedAdcsCertificate later requires this parent id to equal the
    // configuration id. reissue is forced to true, so the expiry check never blocks the request.
    AdcsCertificateEntity reissuedCertificate = new AdcsCertificateEntity();
    KeyBuilder.copy(certificate, reissuedCertificate);
    reissuedCertificate.setParentConfigurationId(configurationId);
    return issueAdcsCertificate(configurationId, containerId, issuerId, subjectId, reissuedCertificate, true);
  }
  
  @Override
  public EmmErrorCode removeReissuedAdcsCertificate(String configurationId, String containerId)
  {
    AbstractInventoryEntity inventory;
    Map<String, AdcsCertificateEntity> certificateMap;
    // An empty containerId selects the general inventory and any other value selects the Knox
    // inventory. The entry is removed and the inventory saved only when the key exists, and
    // SUCCESS is returned in every case.
    if (StringUtils.isEmpty(containerId))
    {
      AdcsCertificateInventoryEntity adcsInventory = InventoryService.getInventoryManager().getInventory(AdcsCertificateInventoryEntity.class);
      inventory = adcsInventory;
      certificateMap = adcsInventory.getAdcsCertificateMap();
      if ((!certificateMap.isEmpty()) && (certificateMap.containsKey(configurationId)))
      {
        certificateMap.remove(configurationId);
        InventoryService.getInventoryManager().saveInventory(inventory);
      }
    }
    else
    {
      KnoxAdcsCertificateInventoryEntity knoxInventory = InventoryService.getInventoryManager().getInventory(KnoxAdcsCertificateInventoryEntity.class);
      inventory = knoxInventory;
      certificateMap = knoxInventory.getAdcsCertificateMap();
      if ((!certificateMap.isEmpty()) && (certificateMap.containsKey(configurationId)))
      {
        certificateMap.remove(configurationId);
        InventoryService.getInventoryManager().saveInventory(inventory);
      }
    }
    return EmmErrorCode.SUCCESS;
  }
  
  @Override
  public EmmErrorCode issueAdcsCertificate(String configurationId, String containerId, String issuerId, String subjectId, AdcsCertificateEntity certificate, boolean reissue)
  {
    EmmErrorCode result = EmmErrorCode.NONE;
    DateTime expirationDate;
    // An empty expiry string leaves expirationDate null, which never blocks issuing.
    if (!StringUtils.isEmpty(certificate.getExpirationDate())) {
      expirationDate = DateTime.parseUTC(certificate.getExpirationDate());
    } else {
      expirationDate = null;
    }
    // A certificate that expires in more than 10 days is kept unless a reissue is forced
    if ((!reissue) && (expirationDate != null) && (!expirationDate.minusDays(10).isBeforeNow())) {
      // Example: if expiry is 15 days away, expiry minus 10 days is 5 days ahead and not before
      // now, so this branch returns. If expiry is 8 days away, that point lies 2 days in the past,
      // so a new certificate is issued.
      return EmmErrorCode.CERTIFICATE_VALID;
    }
    // Otherwise issuing goes to the ADCS manager with the original arguments, and its error code
    // is returned as it is.
    return InventoryService.getAdcsManager().issueAdcsCertificate(configurationId, containerId, issuerId, subjectId, certificate);
  }
  
  @Override
  public void clearRedundantAdcsCertificates(Set<String> configurationIds, String containerId)
  {
    Map<String, AdcsCertificateEntity> certificateMap;
    if (StringUtils.isEmpty(containerId)) {
      certificateMap = InventoryService.getInventoryManager().getInventory(AdcsCertificateInventoryEntity.class).getAdcsCertificateMap();
    } else {
      certificateMap = InventoryService.getInventoryManager().getInventory(KnoxAdcsCertificateInventoryEntity.class).getAdcsCertificateMap();
    }
    // If nothing is stored there is nothing to clear, and the inventory is not saved.
    if (certificateMap.keySet().isEmpty()) {
      return;
    }
    Logger logger = logBuilder.build("clearRedundantAdcsCertificates");
    // Keys stored but no longer configured are dropped; configurationIds must not be null for
    // removeAll. Example: stored {A, B, C}, configured {B, C}, with C revoked, removes A as
    // unconfigured and C as invalid, leaving B.
    Set<String> redundantIds = new HashSet<>(certificateMap.keySet());
    redundantIds.removeAll(configurationIds);
    // Expired and revoked certificates are removed as well
    Set<String> invalidIds = new HashSet<>();
    for (String key : certificateMap.keySet())
    {
      AdcsCertificateEntity certificate = certificateMap.get(key);
      // A null entry is neither expired nor revoked, so it survives unless its key is missing from
      // configurationIds.
      if (certificate != null) {
        switch (certificate.getCertificateState())
        {
        case EXPIRED:
        case REVOKED:
          invalidIds.add(key);
          break;
        default:
          break;
        }
      }
    }
    redundantIds.addAll(invalidIds);
    AbstractInventoryEntity inventory;
    // The same inventory is fetched again so that the removals land in the object that is saved.
    // Map.remove ignores keys that are already gone.
    if (StringUtils.isEmpty(containerId))
    {
      AdcsCertificateInventoryEntity adcsInventory = InventoryService.getInventoryManager().getInventory(AdcsCertificateInventoryEntity.class);
      inventory = adcsInventory;
      Iterator<String> iterator = redundantIds.iterator();
      while (iterator.hasNext())
      {
        String key = iterator.next();
        adcsInventory.getAdcsCertificateMap().remove(key);
        logger.info(new String[] { "removed: " + key });
      }
    }
    else
    {
      KnoxAdcsCertificateInventoryEntity knoxInventory = InventoryService.getInventoryManager().getInventory(KnoxAdcsCertificateInventoryEntity.class);
      inventory = knoxInventory;
      Iterator<String> iterator = redundantIds.iterator();
      while (iterator.hasNext())
      {
        String key = iterator.next();
        knoxInventory.getAdcsCertificateMap().remove(key);
        logger.info(new String[] { "removed: " + key });
      }
    }
    // Saved whenever the map was non-empty at the start, even if redundantIds turned out empty.
    InventoryService.getInventoryManager().saveInventory(inventory);
  }
  
  @Override
  public byte[] getCaCertificate(CaCertificateEntity certificate)
  {
    // Reads the file stored under the certificate id in the download area. An IOException is
    // logged and becomes a null return, which the install methods pass on as the certificate data.
    String id = certificate.getId();
    Logger logger = logBuilder.build("getCaCertificate");
    byte[] data;
    try
    {
      data = DownloadFile.open(FileType.DOWNLOAD, id).readBytes();
    }
    catch (IOException e)
    {
      logger.error(e);
      data = null;
    }
    if (data != null) {
      // The log records the id and the formatted byte count on success, or Not found when no data
      // came back.
      logger.info("CACert", "Id", id, LocationFormatter.formatSize(data.length));
    } else {
      logger.warn("CACert", "Id", id, "Not found");
    }
    return data;
  }
  
  @Override
  public AdcsCertificateEntity getReissuedAdcsCertificate(String configurationId, String containerId, @Nullable AdcsCertificateEntity certificate, boolean checkTemplate)
  {
    Map<String, AdcsCertificateEntity> certificateMap;
    // Picks the general inventory for an empty containerId and the Knox inventory otherwise, as in
    // the other ADCS lookups.
    if (StringUtils.isEmpty(containerId)) {
      certificateMap = InventoryService.getInventoryManager().getInventory(AdcsCertificateInventoryEntity.class).getAdcsCertificateMap();
    } else {
      certificateMap = InventoryService.getInventoryManager().getInventory(KnoxAdcsCertificateInventoryEntity.class).getAdcsCertificateMap();
    }
    if ((!certificateMap.isEmpty()) && (certificateMap.containsKey(configurationId)))
    {
      AdcsCertificateEntity reissuedCertificate = certificateMap.get(configurationId);
      if (reissuedCertificate != null)
      {
        // The stored entry counts as a reissue only if reissueAdcsCertificate stamped it with this
        // configuration id as its parent.
        boolean parentMatches = (reissuedCertificate.getParentConfigurationId() != null) && (reissuedCertificate.getParentConfigurationId().equals(configurationId));
        // With checkTemplate set, a null certificate or a null stored template fails the match
        // instead of throwing. Without it, any template is accepted.
        boolean templateMatches = checkTemplate ? (reissuedCertificate.getTemplate() != null) && (certificate != null) && (reissuedCertificate.getTemplate().equals(certificate.getTemplate())) : true;
        if ((parentMatches) && (templateMatches)) {
          return reissuedCertificate;
        }
      }
    }
    // Callers get a new empty entity instead of null when nothing matches, so they must check its
    // fields to tell a miss from a hit.
    return new AdcsCertificateEntity();
  }
  
  @Override
  public byte[] getServerCertificate(ServerCertificateEntity certificate)
  {
    // Same download lookup as getCaCertificate, logged under ServerCert; null means no bytes were
    // read.
    String id = certificate.getId();
    Logger logger = logBuilder.build("getServerCertificate");
    byte[] data;
    try
    {
      data = DownloadFile.open(FileType.DOWNLOAD, id).readBytes();
    }
    catch (IOException e)
    {
      logger.error(e);
      data = null;
    }
    if (data != null) {
      logger.info("ServerCert", "Id", id, LocationFormatter.formatSize(data.length));
    } else {
      logger.warn("ServerCert", "Id", id, "Not found");
    }
    return data;
  }
  
  @Override
  public byte[] getUserCertificate(UserCertificateEntity certificate)
  {
    // Same download lookup again, logged under UserCert; its logger tag is UserCertificate, not
    // the method name.
    String id = certificate.getId();
    Logger logger = logBuilder.build("UserCertificate");
    byte[] data;
    try
    {
      data = DownloadFile.open(FileType.DOWNLOAD, id).readBytes();
    }
    catch (IOException e)
    {
      logger.error(e);
      data = null;
    }
    if (data != null) {
      logger.info("UserCert", "Id", id, LocationFormatter.formatSize(data.length));
    } else {
      logger.warn("UserCert", "Id", id, "Not found");
    }
    return data;
  }
  
  @Override
  public String getUserCertificatePassword(String key)
  {
    // remove rather than get makes each password readable only once; a second read or an unknown
    // key returns null.
    return this.userCertificatePasswordStoreMap.remove(key);
  }
  
  @Override
  public boolean installAdcsCertificate(String containerId, String alias, AdcsCertificateEntity certificate, int userId)
  {
    // An invalid certificate is rejected before any function runs, so a false result does not show
    // whether installing was attempted.
    boolean valid = AdcsCertificateValidator.isValid(certificate);
    boolean installed = false;
    if (!valid) {
      return false;
    }
    PolicyConditionType result = InventoryService.getFunctionManager().execute(new InstallAdcsCertificateFunctionEntity(userId, containerId, alias, certificate));
    return PolicyConditionType.SUCCESS == result ? true : installed;
  }
  
  @Override
  public boolean installCaCertificate(String containerId, CaCertificateEntity certificate, int userId)
  {
    byte[] certificateData = getCaCertificate(certificate);
    // This variant passes a null alias. The data may be null if the download read failed, and it
    // is handed over unchanged.
    PolicyConditionType result = InventoryService.getFunctionManager().execute(new InstallCaCertificateFunctionEntity(userId, containerId, null, certificate, certificateData));
    return PolicyConditionType.SUCCESS == result;
  }
  
  @Override
  public boolean installCaCertificateByAlias(String containerId, String alias, CaCertificateEntity certificate, int userId)
  {
    byte[] certificateData = getCaCertificate(certificate);
    // An alias set on the certificate wins; the alias argument is used only when the certificate's
    // own alias is empty.
    String certificateAlias = !StringUtils.isEmpty(certificate.getAlias()) ? certificate.getAlias() : alias;
    PolicyConditionType result = InventoryService.getFunctionManager().execute(new InstallCaCertificateFunctionEntity(userId, containerId, certificateAlias, certificate, certificateData));
    return PolicyConditionType.SUCCESS == result;
  }
  
  public boolean installServerCertificate(String containerId, ServerCertificateEntity certificate, int userId)
  {
    byte[] certificateData = getServerCertificate(certificate);
    // Same as installCaCertificate but for server certificates: a null alias, and the data is
    // passed on even if it is null.
    PolicyConditionType result = InventoryService.getFunctionManager().execute(new InstallServerCertificateFunctionEntity(userId, containerId, null, certificate, certificateData));
    return PolicyConditionType.SUCCESS == result;
  }
  
  @Override
  public boolean installServerCertificateByAlias(String containerId, String alias, ServerCertificateEntity certificate, int userId)
  {
    byte[] certificateData = getServerCertificate(certificate);
    // Same alias precedence as installCaCertificateByAlias.
    String certificateAlias = !StringUtils.isEmpty(certificate.getAlias()) ? certificate.getAlias() : alias;
    PolicyConditionType result = InventoryService.getFunctionManager().execute(new InstallServerCertificateFunctionEntity(userId, containerId, certificateAlias, certificate, certificateData));
    return PolicyConditionType.SUCCESS == result;
  }
  
  @Override
  public boolean installUserCertificate(String containerId, UserCertificateEntity certificate, int userId)
  {
    byte[] certificateData = getUserCertificate(certificate);
    // User certificates also go in with a null alias; the password map plays no part here.
    PolicyConditionType result = InventoryService.getFunctionManager().execute(new InstallUserCertificateFunctionEntity(userId, containerId, null, certificate, certificateData));
    return PolicyConditionType.SUCCESS == result;
  }
  
  @Override
  public boolean installUserCertificateByAlias(String containerId, String alias, UserCertificateEntity certificate, int userId)
  {
    byte[] certificateData = getUserCertificate(certificate);
    // Same alias precedence: the certificate's alias first, then the argument.
    String certificateAlias = !StringUtils.isEmpty(certificate.getAlias()) ? certificate.getAlias() : alias;
    PolicyConditionType result = InventoryService.getFunctionManager().execute(new InstallUserCertificateFunctionEntity(userId, containerId, certificateAlias, certificate, certificateData));
    return PolicyConditionType.SUCCESS == result;
  }
  
  @Override
  public void onInitStarted()
  {
    // The map is created before the base init runs. A second call to onInitStarted replaces it and
    // discards every stored password.
    this.userCertificatePasswordStoreMap = new HashMap<>();
    super.onInitStarted();
  }
  
  @Override
  public void storeUserCertificatePassword(String key, String password)
  {
    // Storing under a key that is already present replaces the earlier password.
    this.userCertificatePasswordStoreMap.put(key, password);
  }
  
  @Override
  public boolean uninstallAdcsCertificate(String containerId, String alias, AdcsCertificateEntity certificate, int userId)
  {
    // Uninstalling reads no file data; only the function manager's result decides the return
    // value.
    PolicyConditionType result = InventoryService.getFunctionManager().execute(new UninstallAdcsCertificateFunctionEntity(userId, containerId, alias, certificate));
    return PolicyConditionType.SUCCESS == result;
  }
  
  @Override
  public boolean uninstallCaCertificate(String containerId, CaCertificateEntity certificate, int userId)
  {
    // A null alias is passed, as in installCaCertificate.
    PolicyConditionType result = InventoryService.getFunctionManager().execute(new UninstallCaCertificateFunctionEntity(userId, containerId, null, certificate));
    return PolicyConditionType.SUCCESS == result;
  }
  
  @Override
  public boolean uninstallCaCertificateByAlias(String containerId, String alias, CaCertificateEntity certificate, int userId)
  {
    // The same alias rule applies as when installing, so an uninstall targets the alias that the
    // matching install used.
    String certificateAlias = !StringUtils.isEmpty(certificate.getAlias()) ? certificate.getAlias() : alias;
    PolicyConditionType result = InventoryService.getFunctionManager().execute(new UninstallCaCertificateFunctionEntity(userId, containerId, certificateAlias, certificate));
    return PolicyConditionType.SUCCESS == result;
  }
  
  public boolean uninstallServerCertificate(String containerId, ServerCertificateEntity certificate, int userId)
  {
    // Uninstalls a server certificate with a null alias.
    PolicyConditionType result = InventoryService.getFunctionManager().execute(new UninstallServerCertificateFunctionEntity(userId, containerId, null, certificate));
    return PolicyConditionType.SUCCESS == result;
  }
  
  @Override
  public boolean uninstallServerCertificateByAlias(String containerId, String alias, ServerCertificateEntity certificate, int userId)
  {
    // The certificate's alias comes first and the argument is the fallback, as for server
    // installs.
    String certificateAlias = !StringUtils.isEmpty(certificate.getAlias()) ? certificate.getAlias() : alias;
    PolicyConditionType result = InventoryService.getFunctionManager().execute(new UninstallServerCertificateFunctionEntity(userId, containerId, certificateAlias, certificate));
    return PolicyConditionType.SUCCESS == result;
  }
  
  @Override
  public boolean uninstallUserCertificate(String containerId, UserCertificateEntity certificate, int userId)
  {
    // Uninstalls a user certificate with a null alias; it does not touch stored passwords.
    PolicyConditionType result = InventoryService.getFunctionManager().execute(new UninstallUserCertificateFunctionEntity(userId, containerId, null, certificate));
    return PolicyConditionType.SUCCESS == result;
  }
  
  @Override
  public boolean uninstallUserCertificateByAlias(String containerId, String alias, UserCertificateEntity certificate, int userId)
  {
    // Same alias precedence as installUserCertificateByAlias, so both resolve to the same alias.
    String certificateAlias = !StringUtils.isEmpty(certificate.getAlias()) ? certificate.getAlias() : alias;
    PolicyConditionType result = InventoryService.getFunctionManager().execute(new UninstallUserCertificateFunctionEntity(userId, containerId, certificateAlias, certificate));
    return PolicyConditionType.SUCCESS == result;
  }
}
