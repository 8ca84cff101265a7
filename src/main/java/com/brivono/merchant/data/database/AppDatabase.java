/*
 * A hand-written Room database at version 1, with three tables whose names appear together in
 * TABLES. init builds the single instance and hands Room its configuration, and Room then calls
 * createOpenHelper and createInvalidationTracker. The DAOs are created once, receive this
 * database, and are returned by the accessors. The schema in createAllTables and the names in
 * TABLES must change together, since dropping, change tracking and clearing all go through TABLES.
 */
package com.brivono.merchant.data.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.framework.FrameworkSQLiteOpenHelperFactory;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.content.Context;

import com.brivono.merchant.data.database.dao.MessageHistoryDao;
import com.brivono.merchant.data.database.dao.MessageHistoryDaoImpl;
import com.brivono.merchant.data.database.dao.PaymentDao;
import com.brivono.merchant.data.database.dao.PaymentDaoImpl;
import com.brivono.merchant.data.database.dao.TransactionHistoryDao;
import com.brivono.merchant.data.database.dao.TransactionHistoryDaoImpl;

/**
 * The app's Room database over the three DAO implementations and their tables. The application
 * builds it with init() when it starts; main-thread queries are allowed, since some callers delete
 * on the main thread.
 */
public class AppDatabase extends RoomDatabase {
    /**
     * One entry per table created below. Dropping, invalidation tracking and clearAllTables all
     * iterate this array.
     */
    private static final String[] TABLES = {"Payment", "TransactionHistory", "UserMessagingHistory"};
    /**
     * Null until init runs; each init call replaces it with a new database.
     */
    private static AppDatabase instance;

    /**
     * Field initializers run during construction, so each DAO gets this database before init has
     * configured it.
     */
    private final PaymentDao paymentDao = new PaymentDaoImpl(this);
    private final MessageHistoryDao messagingDao = new MessageHistoryDaoImpl(this);
    private final TransactionHistoryDao transactionDao = new TransactionHistoryDaoImpl(this);

    /**
     * Synchronized so that concurrent calls don't interleave construction and configuration; the
     * database file is "merchant.db" in TRUNCATE journal mode.
     */
    public static synchronized void init(Context context) {
        instance = new AppDatabase();
        instance.init(new DatabaseConfiguration(context, "merchant.db", new FrameworkSQLiteOpenHelperFactory(),
                new MigrationContainer(), null, true, JournalMode.TRUNCATE, false, null));
    }

    /**
     * Returns null if init has not been called yet.
     */
    public static AppDatabase getInstance() {
        return instance;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 1 is the schema version the open helper creates and reports.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                // transactionCode is the key, so a second payment with the same code conflicts
                // with the stored row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Payment` (`transactionCode` INTEGER NOT NULL, `price` INTEGER, `paymentDate` INTEGER, `payerImageUrl` TEXT, `payerTitle` TEXT, `description` TEXT, `settleInSeconds` INTEGER NOT NULL, `phoneNumber` TEXT, PRIMARY KEY(`transactionCode`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `TransactionHistory` (`transactionId` INTEGER NOT NULL, `amount` INTEGER NOT NULL, `description` TEXT, `trackNumber` INTEGER NOT NULL, `transactionDate` TEXT, `transactionForType` INTEGER NOT NULL, `transactionType` INTEGER NOT NULL, `phoneNumber` TEXT, PRIMARY KEY(`transactionId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `UserMessagingHistory` (`id` TEXT NOT NULL, `text` TEXT, `type` INTEGER NOT NULL, `side` INTEGER NOT NULL, `date` TEXT, `userId` TEXT, `mediaurl` TEXT, `mediathumbnailUrl` TEXT, `mediathumbnailWidth` INTEGER, `mediathumbnailHeight` INTEGER, `mediatype` TEXT, PRIMARY KEY(`id`))");
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                // Drops every table in TABLES; IF EXISTS keeps this from failing on a table that
                // was never created.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // Stores the opened database on RoomDatabase, then starts invalidation tracking so
                // observers see changes to the TABLES.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase db) {
            }
        };
        // The delegate and the identity string "merchant-1" are handed to RoomOpenHelper, which
        // becomes the open callback of the factory's helper.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context)
                .name(configuration.name)
                .callback(new RoomOpenHelper(configuration, delegate, "merchant-1"))
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks changes by table name, so these names must match the created tables exactly.
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Applies Room's thread check before any deletes.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction, so the tables are cleared together or, on
            // failure, not at all.
            beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            // Without this call, endTransaction rolls back every delete.
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /**
     * Always the same DAO instance, created with the database.
     */
    public PaymentDao paymentDao() {
        return paymentDao;
    }

    public MessageHistoryDao messagingDao() {
        return messagingDao;
    }

    public TransactionHistoryDao transactionDao() {
        return transactionDao;
    }
}
