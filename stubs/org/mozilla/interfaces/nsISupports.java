// Stand-in for JavaXPCOM's interface nsISupports.
package org.mozilla.interfaces;

public interface nsISupports
{
    nsISupports queryInterface(String iid);
}
