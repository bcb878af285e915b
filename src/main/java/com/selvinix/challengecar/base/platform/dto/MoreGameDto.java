package com.selvinix.challengecar.base.platform.dto;

/**
 * @ClassName: MoreGameDto
 * @Description: 更多游戏Dto
 */
public class MoreGameDto extends BaseDto {
}
