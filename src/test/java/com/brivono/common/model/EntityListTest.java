/*
 * Checks that Gson reads a one-element JSON array into an EntityList whose element is a real
 * MerchantType with its id and title set.
 */
package com.brivono.common.model;

import static org.junit.Assert.assertEquals;

import com.brivono.merchant.data.merchanttype.MerchantType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

public class EntityListTest {

    @Test
    public void gsonFillsItWithTypedEntities() {
        // The anonymous TypeToken subclass keeps the full generic type, so Gson knows the element
        // class is MerchantType.
        EntityList<MerchantType> types = new Gson().fromJson("[{\"merchantTypeId\":7,\"title\":\"Bakery\"}]",
                new TypeToken<EntityList<MerchantType>>() {}.getType());

        assertEquals(1, types.size());
        assertEquals("Bakery", types.getEntity(0).getTitle());
        // The expected id is a boxed Long, so the getter's value must equal Long 7 under equals.
        assertEquals(Long.valueOf(7), types.getEntity(0).getMerchantTypeId());
    }
}
