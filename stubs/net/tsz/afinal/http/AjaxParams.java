package net.tsz.afinal.http;

/**
 * Stand-in for afinal's request parameters (afinal is served by no registry). The app passes
 * none, so it holds nothing.
 */
public class AjaxParams {
}
