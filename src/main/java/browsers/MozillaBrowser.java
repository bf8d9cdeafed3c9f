/*
 * Opens an SWT window holding a Mozilla-engine Browser that loads a web page, with a push button
 * laid over it. Pressing the button reaches through the widget to the underlying XPCOM web browser
 * and fetches the content window's document. It then switches that document to design mode so the
 * page becomes editable. The event loop runs until the shell is closed, then the display is
 * disposed.
 */
package browsers;

import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.mozilla.interfaces.nsIDOMDocument;
import org.mozilla.interfaces.nsIDOMNSHTMLDocument;
import org.mozilla.interfaces.nsIDOMWindow;
import org.mozilla.interfaces.nsIWebBrowser;

public class MozillaBrowser
{
    public static void main(String[] args)
    {
    String htmlFile ="index";
    
    String currentdir = System.getProperty("user.dir");
    
    // The XULRunner folder is looked up beside the working directory, joined with backslash
    // separators as Windows paths use.
    String xulRunnerPath = currentdir+"\\..\\xulrunner";
    String myUrl =    currentdir+"\\src\\"+htmlFile +".html";
   
    myUrl = "http://homepage.example/Courses/SAT/index.html";
    String myHtml = "<html><body><h1>This is a Test</h1><a href ='http://homepage.example'>Jane Doe's homepage </a></body></html>";
    
    
    // set the variable org.eclipse.swt.browser.XULRunnerPath and 
    // then load XULRunner.
    System.setProperty("org.eclipse.swt.browser.XULRunnerPath", xulRunnerPath);

    Display display = new Display();
    Shell shell = new Shell(display);
    shell.setBounds(0, 0, 720, 680);
    // SWT.MOZILLA asks for the Mozilla engine, which the getWebBrowser call in the listener
    // depends on.
    final Browser browser = new Browser(shell,SWT.MOZILLA );
    browser.setUrl( myUrl );
    browser.setBounds(0, 0, 700, 650);
        
    Button button = new Button (shell, SWT.PUSH);
    button.setBounds(10,330,360,30);
    button.setText("Push to turn on design mode");
    // The browser, created first, would cover the button.
    button.moveAbove(browser);
    button.addListener (SWT.Selection, new Listener () {
            public void handleEvent (Event event) {
                nsIWebBrowser webBrowser = (nsIWebBrowser)browser.getWebBrowser();
                // getWebBrowser can yield null, so the listener reports it and returns before
                // touching the DOM.
                if(webBrowser==null) {
                    System.out.println("Could not get the nsIWebBrowser from the Browser widget");
                    return;
                }
                nsIDOMWindow window = webBrowser.getContentDOMWindow();
                nsIDOMDocument document = window.getDocument();
                // interface id of nsIDOMNSHTMLDocument
                nsIDOMNSHTMLDocument nsDocument = (nsIDOMNSHTMLDocument) document.queryInterface("{79beb289-3644-4b54-9432-9fb993945629}");
                // Design mode makes the whole loaded document editable in place.
                nsDocument.setDesignMode("on");
            }
    });
    shell.open();
        
    while (!shell.isDisposed()) {
        // readAndDispatch returns false when no events are pending, so the thread sleeps until one
        // arrives instead of spinning.
        if (!display.readAndDispatch()) {
            display.sleep();
        }
    }

    display.dispose();
}
    
}
