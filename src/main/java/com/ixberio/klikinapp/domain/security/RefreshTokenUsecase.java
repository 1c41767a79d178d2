/*
 * Retrofit service that sends a GET with no parameters to security/refresh and emits the resulting
 * SecurityDTO.
 */
package com.ixberio.klikinapp.domain.security;

import com.ixberio.klikinapp.model.entities.SecurityDTO;

import retrofit2.http.GET;
import rx.Observable;

public interface RefreshTokenUsecase {

    @GET("security/refresh")
    Observable<SecurityDTO> execute();
}
