package com.torrenor.standin;

/** Part of the stand-in for the app's server: what one route does with a request. */
public interface Handler {
    Reply handle(Req req);
}
