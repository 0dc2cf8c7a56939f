// Stand-in for Tencent WCDB's SQLiteCipherSpec (WCDB is served by no package registry): only the
// fields the app sets. The stand-in WCDBOpenHelperFactory opens plain framework SQLite, so these
// settings are kept but not applied.
package com.tencent.wcdb.database;

public class SQLiteCipherSpec {
    public boolean hmacEnabled;
    public int pageSize;
    public int kdfIteration;
}
