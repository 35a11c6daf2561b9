/*
 * Carries the Browser policy as six keyed string fields with plain accessors: five allow switches
 * marked ValidateAllow and a proxy URL. PolicyEntityType gives it priority 8.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.browser;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.data.validation.ValidateAllow;

@PolicyEntityType(code = "Browser", priority = 8)
public class BrowserPolicyEntity extends AbstractPolicyEntity {
    /**
     * Each allow switch pairs a FieldType key with ValidateAllow. A new switch would follow the
     * same pattern, with both annotations plus a getter and a setter.
     */
    @FieldType("AllowBrowser")
    @ValidateAllow
    private String allowBrowser;
    @FieldType("AllowUseOfAutoFill")
    @ValidateAllow
    private String allowUseOfAutoFill;
    @FieldType("AllowUseOfCookies")
    @ValidateAllow
    private String allowUseOfCookies;
    @FieldType("AllowUseOfJavaScript")
    @ValidateAllow
    private String allowUseOfJavaScript;
    @FieldType("AllowUseOfPopups")
    @ValidateAllow
    private String allowUseOfPopups;
    /**
     * ProxyUrl is the only field in this class without a validation annotation, so setProxyUrl
     * stores any string unchanged, including null or an empty one.
     */
    @FieldType("ProxyUrl")
    private String proxyUrl;

    /**
     * Each getter returns its field as stored, which is null until the matching setter runs.
     */
    public String getAllowBrowser() {
        return allowBrowser;
    }

    public String getAllowUseOfAutoFill() {
        return allowUseOfAutoFill;
    }

    public String getAllowUseOfCookies() {
        return allowUseOfCookies;
    }

    public String getAllowUseOfJavaScript() {
        return allowUseOfJavaScript;
    }

    public String getAllowUseOfPopups() {
        return allowUseOfPopups;
    }

    public String getProxyUrl() {
        return proxyUrl;
    }

    public void setAllowBrowser(String allowBrowser) {
        this.allowBrowser = allowBrowser;
    }

    public void setAllowUseOfAutoFill(String allowUseOfAutoFill) {
        this.allowUseOfAutoFill = allowUseOfAutoFill;
    }

    public void setAllowUseOfCookies(String allowUseOfCookies) {
        this.allowUseOfCookies = allowUseOfCookies;
    }

    public void setAllowUseOfJavaScript(String allowUseOfJavaScript) {
        this.allowUseOfJavaScript = allowUseOfJavaScript;
    }

    public void setAllowUseOfPopups(String allowUseOfPopups) {
        this.allowUseOfPopups = allowUseOfPopups;
    }

    public void setProxyUrl(String proxyUrl) {
        this.proxyUrl = proxyUrl;
    }
}
