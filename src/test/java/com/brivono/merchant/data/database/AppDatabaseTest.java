/*
 * Exercises the Room-style AppDatabase through its DAOs on a Robolectric application. It covers
 * payment paging, newest first below a transaction code, and deletion by code. It also checks that
 * chat messages keep their embedded media, that transactions round-trip, and that clearAllTables
 * empties the tables. The database is initialised before each test and closed after it; small
 * builders make rows whose fields come from one number, so the asserts can tell rows apart.
 */
package com.brivono.merchant.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.brivono.merchant.data.database.dao.PaymentDao;
import com.brivono.merchant.data.model.chat.ChatMessage;
import com.brivono.merchant.data.model.chat.MediaInfo;
import com.brivono.merchant.data.model.chat.MessageDirection;
import com.brivono.merchant.data.model.chat.MessageType;
import com.brivono.merchant.data.transaction.Payment;
import com.brivono.merchant.data.transaction.Transaction;
import com.brivono.merchant.data.transaction.TransactionForType;
import com.brivono.merchant.data.transaction.TransactionType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    @Before
    public void setUp() {
        // init must run before getInstance, which every test uses; closing in tearDown keeps an
        // open instance from carrying into the next test.
        AppDatabase.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AppDatabase.getInstance().close();
    }

    @Test
    public void paymentsPageBelowACodeNewestFirstAndDeleteByCode() {
        PaymentDao dao = AppDatabase.getInstance().paymentDao();
        // Codes and dates are out of step on purpose: by date the order is 20 (3000), 30 (2000),
        // 10 (1000), so sorting by date shows up against sorting by code.
        dao.insertAll(Arrays.asList(payment(10, 1000), payment(20, 3000), payment(30, 2000)));

        // As the asserts show, the first argument caps the page (here 2) and an empty second one
        // means no upper code. The newest two by date are therefore 20 and 30.
        assertEquals(Arrays.asList(20L, 30L), codes(dao.loadBefore("2", "")));
        // With the bound "30", only codes below 30 are kept: 20 and 10, still newest first.
        assertEquals(Arrays.asList(20L, 10L), codes(dao.loadBefore("20", "30")));
        // A page of one is just the newest row, 20. Its price is 20 × 100 = 2000, and its date and
        // payer title come from the payment builder.
        Payment stored = dao.loadBefore("1", "").get(0);
        assertEquals(Long.valueOf(20 * 100), stored.getPrice());
        assertEquals(new Timestamp(3000), stored.getPaymentDate());
        assertEquals("payer 20", stored.getPayerTitle());

        // With 20 gone, the next page has 30 (2000) before 10 (1000).
        dao.deleteByCode(20);
        assertEquals(Arrays.asList(30L, 10L), codes(dao.loadBefore("20", "")));
    }

    @Test
    public void messagesAndTransactionsComeBackAndClearAllTablesEmptiesThem() {
        AppDatabase db = AppDatabase.getInstance();
        MediaInfo media = new MediaInfo();
        media.setUrl("http://media/1.jpg");
        media.setThumbnailWidth(320);
        media.setType("IMAGE");
        // Message "1" has no media and message "2" has an image, so one load checks both a null
        // embedded object and a filled one.
        db.messagingDao().insertAll(Arrays.asList(message("1", null), message("2", media)));
        Transaction transaction = new Transaction();
        transaction.setPaymentId(5);
        transaction.setAmount(700);
        transaction.setTransactionType(TransactionType.values()[0]);
        transaction.setTransactionForType(TransactionForType.PAYMENT);
        db.transactionDao().insertAll(Arrays.asList(transaction));

        List<ChatMessage> messages = db.messagingDao().loadAll();
        // loadAll returns message "2" first, so index 0 is the message that carries media.
        assertEquals("2", messages.get(0).getMessageId());
        assertEquals("http://media/1.jpg", messages.get(0).getMedia().getUrl());
        assertEquals(320, messages.get(0).getMedia().getThumbnailWidth());
        assertEquals(MessageDirection.values()[0], messages.get(0).getSide());
        // A message stored with null media comes back null rather than as an empty MediaInfo.
        assertNull(messages.get(1).getMedia());
        assertEquals(700, db.transactionDao().loadAll().get(0).getAmount());

        // clearAllTables must empty both the messages and the transactions tables, not just one.
        db.clearAllTables();
        assertTrue(db.messagingDao().loadAll().isEmpty());
        assertTrue(db.transactionDao().loadAll().isEmpty());
    }

    /**
     * The price is code × 100 and the payer title names the code, so every field of a loaded row
     * can be checked against its code.
     */
    private static Payment payment(long code, long date) {
        Payment payment = new Payment();
        payment.setTransactionCode(code);
        payment.setPrice(code * 100);
        payment.setPaymentDate(new Timestamp(date));
        payment.setPayerTitle("payer " + code);
        return payment;
    }

    private static ChatMessage message(String id, MediaInfo media) {
        ChatMessage message = new ChatMessage();
        message.setMessageId(id);
        message.setText("text " + id);
        message.setType(MessageType.TEXT);
        message.setSide(MessageDirection.values()[0]);
        message.setMedia(media);
        return message;
    }

    /**
     * Reduces a page to its transaction codes so its order can be compared with a plain list.
     */
    private static List<Long> codes(List<Payment> payments) {
        List<Long> codes = new ArrayList<>();
        for (Payment payment : payments) {
            codes.add(payment.getTransactionCode());
        }
        return codes;
    }
}
