package app.wrapper;

import java.util.Set;

/**
 * Stands in for androidx.webkit's newer WebSettingsBoundaryInterface (past webkit 1.4.0): the web
 * view provider's settings as the support library reads and writes them.
 */
public interface WebSettingsBoundaryInterface {
    int getDisabledActionModeMenuItems();

    int getForceDark();

    boolean isAlgorithmicDarkeningAllowed();

    Set getRequestedWithHeaderOriginAllowList();

    boolean getSafeBrowsingEnabled();

    boolean getOffscreenPreRaster();

    boolean getEnterpriseAuthenticationAppLinkPolicyEnabled();

    void setAlgorithmicDarkeningAllowed(boolean allow);

    void setDisabledActionModeMenuItems(int menuItems);

    void setEnterpriseAuthenticationAppLinkPolicyEnabled(boolean enabled);

    void setForceDark(int forceDarkMode);

    void setForceDarkBehavior(int forceDarkBehavior);

    void setOffscreenPreRaster(boolean enabled);

    void setRequestedWithHeaderOriginAllowList(Set allowList);

    void setSafeBrowsingEnabled(boolean enabled);
}
