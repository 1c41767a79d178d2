/*
 * Retrofit service that sends a GET to franchises/{id}/commerces, with the customer and the active
 * flag as query parameters, and emits the parsed commerce list as an Observable.
 */
package com.ixberio.klikinapp.domain.commerces;

import com.ixberio.klikinapp.model.entities.CommerceDTO;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

public interface GetCommercesByFranchiseUsecase {

    @GET("franchises/{id}/commerces")
    Observable<List<CommerceDTO>> execute(@Path("id") String id, @Query("customer") String customer,
            @Query("active") boolean active);
}
