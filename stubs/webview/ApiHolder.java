package webview;

import codecs.CodecProvider;

/** Stands in for the web view plugin's proxy API base that holds its registrar. */
public abstract class ApiHolder implements WebChromeClientApi {
    public CodecProvider registrar;
}
