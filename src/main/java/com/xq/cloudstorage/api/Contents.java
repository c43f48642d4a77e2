package com.xq.cloudstorage.api;

/** Values shared between screens. */
public class Contents {
    /** The tab MainActivity shows when it resumes: "1" home, "2" materials, "3" cart, "4" mine; "" keeps the tab. */
    public static String MainState = "";
    public static boolean IsLogin;
}
