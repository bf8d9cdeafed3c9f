// Stand-in for JavaXPCOM's interface nsIWebBrowser.
package org.mozilla.interfaces;

public interface nsIWebBrowser
{
    nsIDOMWindow getContentDOMWindow();
}
