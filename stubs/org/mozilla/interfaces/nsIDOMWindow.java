// Stand-in for JavaXPCOM's interface nsIDOMWindow.
package org.mozilla.interfaces;

public interface nsIDOMWindow
{
    nsIDOMDocument getDocument();
}
