/*
 * Carries the browser part of a policy under code "Browser" with priority 8: five allow switches
 * and a proxy URL, all kept as strings. Getters and setters only move values in and out of the
 * fields, and the @FieldType codes tie each field to its policy key.
 */
package com.lansabex.emm.emmagent.service.general.policy.browser;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.support.validate.ValidateAllow;

@PolicyEntityType(code = "Browser", priority = 8)
public class BrowserPolicyEntity extends AbstractPolicyEntity {

    @FieldType("AllowBrowser") @ValidateAllow
    private String allowBrowser;

    @FieldType("AllowUseOfAutoFill") @ValidateAllow
    private String allowUseOfAutoFill;

    @FieldType("AllowUseOfCookies") @ValidateAllow
    private String allowUseOfCookies;

    @FieldType("AllowUseOfJavaScript") @ValidateAllow
    private String allowUseOfJavaScript;

    @FieldType("AllowUseOfPopups") @ValidateAllow
    private String allowUseOfPopups;

    /**
     * Carries a field code but no validation annotation, unlike the five switches, so nothing in
     * this class constrains its format; it stays null until a value is set.
     */
    @FieldType("ProxyUrl")
    private String proxyUrl;

    public String getProxyUrl() {
        return proxyUrl;
    }

    public void setAllowBrowser(final String allowBrowser) {
        this.allowBrowser = allowBrowser;
    }

    public void setAllowUseOfAutoFill(final String allowUseOfAutoFill) {
        this.allowUseOfAutoFill = allowUseOfAutoFill;
    }

    public void setAllowUseOfCookies(final String allowUseOfCookies) {
        this.allowUseOfCookies = allowUseOfCookies;
    }

    public void setAllowUseOfJavaScript(final String allowUseOfJavaScript) {
        this.allowUseOfJavaScript = allowUseOfJavaScript;
    }

    public void setAllowUseOfPopups(final String allowUseOfPopups) {
        this.allowUseOfPopups = allowUseOfPopups;
    }

    /**
     * Stores the string unchanged, with no URL parsing or trimming.
     */
    public void setProxyUrl(final String proxyUrl) {
        this.proxyUrl = proxyUrl;
    }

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
}
