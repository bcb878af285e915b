package com.selvinix.challengecar.base.platform.dto;

/**
 * @ClassName: LoginDto
 * @Description: 登陆Dto
 */
public class LoginDto extends BaseDto {
}
